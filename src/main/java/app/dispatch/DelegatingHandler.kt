/*
 * Routes many single-method callback interfaces to one constructor-supplied target, casting target
 * to whatever type the invoked method needs. For convert, perform, reply and the c_2 callback, the
 * fixed type code picks which cast and branch run. Each method hands its arguments to target, or
 * to a static helper with target, and returns that result, sometimes adapted: wrapped in Optional,
 * compared with null, or turned into a Boolean. Both fields are fixed at construction and there is
 * no other state. A target that does not match the method being called fails at the cast with
 * ClassCastException.
 */
package app.dispatch

import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.withTranslation
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.accessibility.AccessibilityViewCommand as ViewCommand
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments as ViewCommandArgs
import app.compat.CompatImpl
import app.report.DuplicateLogManager
import io.reactivex.rxjava3.core.ObservableEmitter as CallEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe as EmitterSource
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
import com.google.gson.internal.ObjectConstructor
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl
import com.tencent.gaya.foundation.internal.c_2
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.util.ViewUtils
import network.callback.ResultHolder
import okhttp3.MediaType as C_2
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody as N_2
import retrofit2.Converter as j_2
import java.lang.reflect.Constructor
import java.util.ArrayList

class DelegatingHandler(val target: Any, val type: Int) :
    ViewUtils.ViewVisitor,
    ViewCommand,
    j_2<Any?, Any?>,
    EmitterSource<Any>,
    BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?>,
    CanvasCompat.CanvasOperation,
    ObjectConstructor<Any>,
    KeyEventChannel.EventResponseHandler,
    c_2.a_2 {

    /**
     * Passes callbackId and message unchanged to the static c_2.a. A type of 14 casts target to
     * SDKCloudControl.InitListener; any other type casts it to c_2.a_2.
     */
    override fun a(callbackId: Int, message: String?) {
        when (type) {
            14 -> c_2.a(target as SDKCloudControl.InitListener, callbackId, message)
            else -> c_2.a(target as c_2.a_2, callbackId, message)
        }
    }

    /**
     * Returns false without delivering anything if the permission request throws; otherwise the
     * result depends only on whether the view consumes all of the content.
     */
    fun commitContent(inputContentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = bundle
        // Permission is requested and the unwrapped info is attached to the extras only on API
        // level 25 or higher with bit 1 of flags set; otherwise extras passes through as given,
        // possibly null.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = inputContentInfo.unwrap() as Parcelable
            // Copies the caller's bundle before putParcelable, so the caller's Bundle is never
            // changed.
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val source = inputContentInfo
        // The clip has a single item built from the content URI, labelled with the content's
        // description.
        val clip = ClipData(source.getDescription(), ClipData.Item(source.getContentUri()))
        // The builder receives the clip and source value 2.
        val builder = ContentInfoCompat.Builder(clip, 2)
        builder.setLinkUri(source.getLinkUri())
        builder.setExtras(extras)
        val content: ContentInfoCompat = builder.build()
        // Reports success only when performReceiveContent returns null.
        return ViewCompat.performReceiveContent(target as AppCompatEditText, content) == null
    }

    /**
     * Calls newInstance with no arguments, so only a no-argument constructor succeeds; reflection
     * exceptions reach the caller.
     */
    override fun construct(): Any = (target as Constructor<*>).newInstance()

    /**
     * Type 3 turns value into a JSON request body; any other type treats value as a ResponseBody
     * and delegates to target as a Converter.
     */
    override fun convert(value: Any?): Any? = when (type) {
        3 -> {
            val factory = target as BodyRequestConverterFactory
            // Params is flattened with toTreeMap before Gson serialises it; other values,
            // including null, go to toJson as they are.
            val messageToConvert: Any? = if (value is Params) value.toTreeMap() else value
            @Suppress("UNUSED_VARIABLE")
            val mediaType: C_2 = InternalHttpUtils.jsonMediaType
            factory.gson.toJson(messageToConvert).toRequestBody(
                InternalHttpUtils.jsonMediaType
            )
        }
        else -> {
            val responseBody = value as N_2
            // fromNullable turns a null result from the delegate into an absent Optional instead
            // of throwing.
            Optional.fromNullable((target as j_2<N_2, Any?>).convert(responseBody))
        }
    }

    override fun onFrameworkResponse(isHandled: Boolean) {
        (target as KeyboardManager.Responder.OnKeyEventHandledCallback).onKeyEventHandled(isHandled)
    }

    /**
     * The message must be a list of at least four items: a String, a DioRequest and two nullable
     * maps, in that order; a shorter list throws IndexOutOfBoundsException. Errors go back through
     * a DioErrorReply built on a fresh empty list and the caller's reply.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val errorReply = DioErrorReply(ArrayList<Any?>(), reply)
        val requestArgs = message as ArrayList<*>
        ((target as DioApi) as NativeDioApiImpl).request(
            requestArgs[0] as String,
            requestArgs[1] as DioRequest,
            requestArgs[2] as Map<String, Any?>?,
            requestArgs[3] as Map<String, Any?>?,
            errorReply,
        )
    }

    /**
     * Type 2 closes the drawer and returns true only when it is open and its lock mode is not 2;
     * otherwise it returns false. Any other type performs a click action on the drag handle and
     * returns that call's result.
     */
    override fun perform(view: View, arguments: ViewCommandArgs?): Boolean = when (type) {
        2 -> {
            val drawerLayout = target as DrawerLayout
            if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                drawerLayout.closeDrawer(view)
                true
            } else {
                false
            }
        }
        else -> (target as BottomSheetDragHandleView).performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null)
    }

    /**
     * A type of 7 casts reply to MessageData, and any other type casts it to String; either branch
     * then writes a fixed marker line to standard output and forwards nothing.
     */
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
        // The layout's children, drawn where its own dispatchDraw draws them.
        val layout = target as MaskableFrameLayout
        // Invisible and gone children are skipped; x and y already include translation, so a child
        // with left 10 and translationX 5 is drawn at x 15.
        for (i in 0 until layout.childCount) layout.getChildAt(i).takeIf { it.visibility == View.VISIBLE }?.let { canvas.withTranslation(it.x, it.y) { it.draw(this) } }
    }

    /**
     * The call runs asynchronously and ResultHolder feeds its outcome to the emitter;
     * setCancellable makes disposing the subscription cancel the call.
     */
    override fun subscribe(emitter: CallEmitter<Any>) {
        val call = target as retrofit2.Call<Any>
        call.enqueue(ResultHolder(emitter))
        emitter.setCancellable(CancelCallAction(call))
    }

    /**
     * True if the view is an instance of any class in the array; an empty array always gives
     * false.
     */
    override fun run(view: View): Boolean = (target as Array<Class<*>>).any { it.isInstance(view) }
}
