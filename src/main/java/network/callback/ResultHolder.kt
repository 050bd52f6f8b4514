/*
 * Adapter with several roles. A constructor or the singleton factory sets one untyped target, and
 * each interface method casts target to the type its role needs: job dependencies for create, a
 * ByteBuffer for rewinding, a Lazy for delegation, a permission callback for permission results,
 * and an Rx emitter for Retrofit callbacks. The constructor and the methods called must agree on
 * target's type, otherwise the cast throws ClassCastException. onResponse and onFailure both send
 * errors through deliverError, whose terminated flag keeps an emitter from being signalled twice.
 */
package network.callback

import android.os.Build
import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat
import callback.PermissionCallback
import com.bumptech.glide.load.data.DataRewinder
import com.bumptech.glide.load.engine.Engine as m_2
import com.bumptech.glide.load.engine.q_2
import com.fenvevia.base.network.rxjava3.NetworkRxJava3CallAdapterFactory
import com.fenvevia.dilink_flutter_base_plugin.permission.`Permission$PermissionResult` as PermissionResult
import com.fenvevia.dilink_flutter_base_plugin.permission.PermissionLongCallback
import com.bumptech.glide.load.engine.executor.GlideExecutor as CallbackContext
import delegate.PropertyDelegate
import engine.JobDependencies
import io.reactivex.rxjava3.exceptions.Exceptions as ErrorChecks
import com.bumptech.glide.util.pool.FactoryPools.Factory as InstanceFactory
import io.reactivex.rxjava3.exceptions.CompositeException
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.reflect.KProperty
import org.bouncycastle.util.Encodable
import org.json.JSONException
import org.json.JSONObject
import androidx.core.util.Pools.Pool as JobPool
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import io.reactivex.rxjava3.core.ObservableEmitter as Emitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Holds a single [target] whose type depends on the role the instance is used in.
 */
class ResultHolder : InstanceFactory<Any>, DataRewinder<Any>, PermissionCallback, PropertyDelegate<Any?>, Callback<Any> {

    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor(view: View) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = SoftwareKeyboardControllerCompat(view)
            target = controller
        } else {
            target = SoftwareKeyboardControllerCompat(view)
        }
    }

    /**
     * Picks a container by code: 4 gives a HashMap, 10 an ArrayList, 11 a ByteArrayOutputStream
     * (the only one the write methods accept), and any other code an ArrayDeque.
     */
    constructor(type: Int) {
        target = when (type) {
            4 -> HashMap<Any, Any>()
            10 -> ArrayList<Any>()
            11 -> ByteArrayOutputStream()
            else -> ArrayDeque<Any>()
        }
    }

    /**
     * Leaves target null; getInstance fills it in afterwards.
     */
    constructor()

    override fun create(): Any {
        // Factory role: target must be a JobDependencies, and each of its fields is cast to the
        // type the constructor below needs.
        val dependencies = target as JobDependencies
        val firstContext = dependencies.firstContext as CallbackContext
        val firstListener = dependencies.firstListener as m_2
        val secondListener = dependencies.secondListener as m_2
        val secondContext = dependencies.secondContext as CallbackContext
        val thirdContext = dependencies.thirdContext as CallbackContext
        val fourthContext = dependencies.fourthContext as CallbackContext
        val pool = dependencies.pool as JobPool<*>
        // Arguments go as the four contexts, then the two listeners, then the pool, whatever order
        // they were read in above.
        return q_2(firstContext, secondContext, thirdContext, fourthContext, firstListener, secondListener, pool)
    }

    /**
     * There is nothing to release, because the buffer stays referenced by target.
     */
    override fun cleanup() {}

    override fun getValue(property: KProperty<*>): Any? {
        // Delegation role: target must be a Lazy, so the first read runs its initializer and later
        // reads reuse the value.
        return (target as Lazy<*>).value
    }

    override fun rewindAndGet(): Any {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    /**
     * Non-empty permanentlyDenied reports DENIED_AND_DONT_ASK_AGAIN, otherwise DENIED. Results are
     * sent as enum ordinals, so reordering the enum changes what callers receive.
     */
    override fun onDenied(permanentlyDenied: ArrayList<String>) {
        val callback = target as PermissionLongCallback
        if (!permanentlyDenied.isEmpty()) {
            callback.success(PermissionResult.DENIED_AND_DONT_ASK_AGAIN.ordinal.toLong())
        } else {
            callback.success(PermissionResult.DENIED.ordinal.toLong())
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        // A cancelled call counts as already terminated, so its error goes to RxJavaPlugins
        // instead of the emitter.
        deliverError(t, call.isCanceled())
    }

    override fun onGranted() {
        val result = PermissionResult.GRANTED.ordinal.toLong()
        (target as PermissionLongCallback).success(result)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // The tag carries the HTTP method, for example onResponse(GET).
        val logger = NetworkRxJava3CallAdapterFactory.logger.withTag("onResponse(" + call.request().method + ")")
        val emitter = target as Emitter<Any>
        if (emitter.isDisposed()) {
            logger.warn("emitter is disposed")
            return
        }
        var terminated = false
        try {
            // Non-2xx responses become an HttpException, which the catch passes to onError.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val body = response.body()
            // Disposal can happen concurrently, so it is checked again just before emitting.
            if (!emitter.isDisposed()) {
                // A null body, as with a 204, emits no item, only completion.
                if (body != null) {
                    emitter.onNext(body)
                }
                // Set before onComplete so that an exception thrown by onComplete is not sent back
                // through onError. An exception from onNext still is.
                terminated = true
                emitter.onComplete()
            }
        } catch (e: Throwable) {
            deliverError(e, terminated)
        }
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            // A ConcurrentHashMap iterates in no set order, so key order in the JSON is
            // unspecified. Every key must be a String, or the cast throws ClassCastException,
            // which the catch does not handle.
            for ((key, value) in target as ConcurrentHashMap<*, *>) {
                // put throws JSONException for NaN or infinite doubles.
                json.put(key as String, value)
            }
        } catch (e: JSONException) {
            // keeps the entries added before the failure
        }
        return json
    }

    /**
     * Target must be a ByteArrayOutputStream, as made by the type-11 constructor.
     */
    fun writeEncodable(encodable: Encodable) {
        try {
            (target as ByteArrayOutputStream).write(encodable.encoded)
        } catch (e: Exception) {
            // Exceptions such as an IOException from encoded are rethrown unchecked with the same
            // message.
            throw RuntimeException(e.message, e)
        }
    }

    fun writeBytes(bytes: ByteArray) {
        try {
            (target as ByteArrayOutputStream).write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * Passes [error] to the emitter unless it already terminated or was disposed,
     * otherwise reports it as undeliverable.
     */
    fun deliverError(error: Throwable, terminated: Boolean) {
        // Terminated is true after onComplete has run or when the call was cancelled, and then the
        // error skips the emitter.
        if (!terminated) {
            val emitter = target as Emitter<Any>
            if (!emitter.isDisposed()) {
                try {
                    emitter.onError(error)
                } catch (inner: Throwable) {
                    // Fatal errors are rethrown. Others are combined with the original error so
                    // that neither is lost.
                    ErrorChecks.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(error, inner))
                }
                return
            }
        }
        // Reached when the emitter was already terminated or disposed.
        RxJavaPlugins.onError(error)
    }

    /** Writes [value] as four big-endian bytes. */
    fun writeInt(value: Int) {
        val out = target as ByteArrayOutputStream
        // For example, 0x01020304 writes 01, 02, 03, 04. write keeps only the low 8 bits, so sign
        // extension from toInt does not matter.
        out.write((value ushr 24).toByte().toInt())
        out.write((value ushr 16).toByte().toInt())
        out.write((value ushr 8).toByte().toInt())
        out.write(value.toByte().toInt())
    }

    companion object {
        /**
         * Volatile, so the double-checked lock in getInstance publishes only a fully built holder.
         */
        @Volatile
        @JvmField
        var instance: ResultHolder? = null

        @JvmStatic
        fun getInstance(): ResultHolder? {
            // The outer check skips locking once instance is set. The inner check stops two
            // threads that both saw null from each creating a holder.
            if (instance == null) {
                synchronized(ResultHolder::class.java) {
                    if (instance == null) {
                        val holder = ResultHolder()
                        CopyOnWriteArraySet<Any>()
                        // The singleton's target is the ConcurrentHashMap that toJson expects.
                        holder.target = ConcurrentHashMap<Any, Any>()
                        instance = holder
                    }
                }
            }
            return instance
        }
    }
}
