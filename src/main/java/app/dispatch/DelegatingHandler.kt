package app.dispatch

import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.e_2
import androidx.core.view.f0_2
import androidx.core.view.f_2
import androidx.core.view.h
import androidx.drawerlayout.widget.DrawerLayout
import app.accessibility.ViewCommand
import app.accessibility.ViewCommandArgs
import app.compat.CompatImpl
import app.content.ContentInfoSource
import app.report.DuplicateLogManager
import app.report.WrapperHolder
import app.rx.CallEmitter
import app.rx.EmitterSource
import app.security.SecurityFactoryProvider
import com.fenvevia.base.network.encrypt.model.Params
import com.fenvevia.base.network.encrypt.retrofit.BodyRequestConverterFactory
import com.fenvevia.base.network.rxjava3.CancelCallAction
import com.fenvevia.base.network.util.InternalHttpUtils
import com.fenvevia.dilink_flutter_base_plugin.dio.DioApi
import com.fenvevia.dilink_flutter_base_plugin.dio.DioErrorReply
import com.fenvevia.dilink_flutter_base_plugin.dio.DioRequest
import com.fenvevia.dilink_flutter_base_plugin.dio.impl.NativeDioApiImpl
import com.fenvevia.dilink_flutter_base_plugin.message.MessageData
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.common.base.Optional
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl
import com.tencent.gaya.foundation.internal.c_2
import io.flutter.embedding.android.KeyChannelResponder
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.util.ViewUtils
import network.callback.ResultHolder
import okhttp3.C_2
import okhttp3.N_2
import retrofit2.j_2
import java.lang.reflect.Constructor
import java.util.ArrayList

/**
 * One handler serves many interfaces. Type selects the branch, and target must have the type that
 * branch casts to, or a ClassCastException follows. Types not listed fall to each method's default
 * branch.
 */
class DelegatingHandler(val target: Any, val type: Int) :
    ViewUtils.ViewVisitor,
    ViewCommand,
    j_2,
    EmitterSource,
    BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?>,
    CanvasCompat.CanvasOperation,
    ObjectConstructor<Any>,
    KeyEventChannel.EventResponseHandler,
    c_2.a_2 {

    override fun a(callbackId: Int, message: String?) {
        when (type) {
            // Type 14 takes the SDKCloudControl listener; every other type takes c_2.a_2.
            14 -> c_2.a(target as SDKCloudControl.InitListener, callbackId, message)
            else -> c_2.a(target as c_2.a_2, callbackId, message)
        }
    }

    fun commitContent(inputContentInfo: SecurityFactoryProvider, flags: Int, bundle: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = bundle
        // Permission is requested first only on API 25 and later with the lowest flag bit set. If
        // that throws, nothing is committed and false is returned.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.impl as ContentInfoSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = (inputContentInfo.impl as ContentInfoSource).getInputContentInfo() as Parcelable
            // The caller's bundle is copied, not changed; null starts an empty one.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val source = inputContentInfo.impl as ContentInfoSource
        val clip = ClipData(source.getDescription(), ClipData.Item(source.getContentUri()))
        val builder: e_2
        // Both builders receive the same clip and source value 2; API 31 and later use
        // WrapperHolder.
        if (sdkInt >= 31) {
            builder = WrapperHolder(clip, 2)
        } else {
            val compatBuilder = f_2()
            builder = compatBuilder
            compatBuilder.e = clip
            compatBuilder.f = 2
        }
        builder.c(source.getLinkUri())
        builder.b(extras)
        val content: h = builder.build()
        // Reports success only when f0_2.k returns null.
        return f0_2.k(target as AppCompatEditText, content) == null
    }

    override fun construct(): Any = ConstructorConstructor.s(target as Constructor<*>)

    override fun convert(value: Any?): Any? = when (type) {
        3 -> {
            val factory = target as BodyRequestConverterFactory
            // Params become a TreeMap, so the JSON carries its keys in sorted order.
            val messageToConvert: Any? = if (value is Params) value.toTreeMap() else value
            @Suppress("UNUSED_VARIABLE")
            val mediaType: C_2 = InternalHttpUtils.jsonMediaType
            okhttp3.w_2.e(
                factory.gson.toJson(messageToConvert),
                InternalHttpUtils.jsonMediaType
            )
        }
        else -> {
            val responseBody = value as N_2
            // A null conversion result becomes an absent Optional.
            Optional.fromNullable((target as j_2).convert(responseBody))
        }
    }

    override fun onFrameworkResponse(isHandled: Boolean) {
        KeyChannelResponder.a(target as KeyboardManager.Responder.OnKeyEventHandledCallback, isHandled)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val errorReply = DioErrorReply(ArrayList<Any?>(), reply)
        // The message must be a list whose first four entries are a String, a DioRequest and two
        // maps, in that order. Errors go back through errorReply.
        val requestArgs = message as ArrayList<*>
        ((target as DioApi) as NativeDioApiImpl).request(
            requestArgs[0] as String,
            requestArgs[1] as DioRequest,
            requestArgs[2] as Map<*, *>,
            requestArgs[3] as Map<*, *>,
            errorReply,
        )
    }

    override fun perform(view: View, arguments: ViewCommandArgs?): Boolean = when (type) {
        2 -> {
            @Suppress("UNUSED_VARIABLE")
            val lockModes = DrawerLayout.K_3
            val drawerLayout = target as DrawerLayout
            // The drawer is changed only when both checks pass, and the return value tells the
            // caller whether it acted.
            if (DrawerLayout.k(view) && drawerLayout.g(view) != 2) {
                drawerLayout.b(view)
                true
            } else {
                false
            }
        }
        else -> BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)
    }

    override fun reply(reply: Any?) {
        when (type) {
            7 -> {
                val messageData = reply as MessageData
                (target as CompatImpl).javaClass
                System.out.println("1111")
            }
            else -> {
                val param = reply as String
                (target as DuplicateLogManager).javaClass
                System.out.println("2222")
            }
        }
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
    }

    override fun subscribe(emitter: CallEmitter) {
        val call = target as retrofit2.c_2
        call.a(ResultHolder(emitter))
        // Cancelling the emitter runs CancelCallAction on the same call.
        emitter.setCancellable(CancelCallAction(call))
    }

    override fun run(view: View): Boolean = ViewUtils.b(target as Array<Class<*>>, view)
}
