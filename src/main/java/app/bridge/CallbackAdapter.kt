package app.bridge

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.I_2
import androidx.appcompat.app.o_2
import androidx.appcompat.app.w_2
import androidx.appcompat.view.menu.n
import androidx.core.view.Q_2
import androidx.core.view.f0_2
import app.actionmode.ActionModeCallback
import app.actionmode.ActionModeHandle
import app.digest.ByteBuffer2
import app.encoder.EncodeOptions
import app.encoder.ResourceEncoderCallback
import app.errorhandling.AppLogger
import app.io.JsonWriter2
import app.json.JsonStringer
import app.listener.SecurityFactoryProvider
import app.mqtt.MqttClientWrapper
import app.page.PageInfoProvider
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.engine.x_2
import com.bumptech.glide.load.resource.bitmap.c_2
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each method casts target and payload to the types that one constructor stored, so calling a
 * method meant for a different kind throws ClassCastException.
 */
class CallbackAdapter : ActionModeCallback, ResourceEncoderCallback, IMqttActionListener, Callback {
    @JvmField
    var target: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val kind: Int

    /**
     * Kind 1 holds ByteBuffer2s of 128 and 256, and kind 8 holds two 16-element IntArrays. Every
     * other kind gets a cached pool as target and a single-thread executor as payload, which
     * execute2 relies on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                target = ByteBuffer2(128)
                payload = ByteBuffer2(256)
            }
            8 -> {
                target = IntArray(16)
                payload = IntArray(16)
            }
            else -> {
                target = Executors.newCachedThreadPool()
                payload = Executors.newSingleThreadExecutor()
            }
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: CallbackAdapter? = null

        @JvmField
        var enabled: Boolean = true // 全局开关

        @JvmStatic
        fun getInstance(): CallbackAdapter? {
            // This is double-checked locking: because instance is @Volatile, a thread that sees it
            // non-null also sees it fully built. The shared instance is kind 0, so its target is
            // the cached thread pool.
            if (instance == null) {
                synchronized(CallbackAdapter::class.java) {
                    if (instance == null) {
                        instance = CallbackAdapter(0)
                    }
                }
            }
            return instance
        }
    }

    constructor(payload: PageInfoProvider) {
        kind = 2
        this.payload = payload
        target = null
    }


    /**
     * Nothing checks that kind matches the types of payload and target; the caller must pass what
     * that kind's methods cast to.
     */
    constructor(kind: Int,payload: Any?,target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * For kind 3, payload is the stack of JSON nesting scopes with the top at the end, and target
     * receives the text.
     */
    constructor(target: JsonWriter2){
        this.kind = 3
        payload = ArrayList<JsonStringer.Scope>()
        this.target = target
    }
    constructor(
        bitmapPool: com.bumptech.glide.load.engine.bitmap_recycle.a_2,
        bitmapEncoder: com.bumptech.glide.load.resource.bitmap.b_2
    ) {
        this.kind = 5
        this.target = bitmapPool
        this.payload = bitmapEncoder
    }
    /**
     * For kind 6, getObject and putObject store Gson JSON under keys in a preferences file private
     * to the app.
     */
    constructor(application: Application){
        this.kind = 6
        this.target = application.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        this.payload = Gson()
    }

    /**
     * Returns null when the key is absent; otherwise the stored JSON must deserialize to
     * javaClass.
     */
    fun getObject(key: String, javaClass: Class<*>): Any? {
        val json: String? = (target as  SharedPreferences).getString(key, null) // 获取JSON字符串
        return if (json != null) {
            (payload as Gson).fromJson(json, javaClass)
        } else null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call, ex: IOException){
        try {
            (target as retrofit2.f_2<Any?>).f(payload as retrofit2.s_2<Any?>, ex)
        } catch (error: Throwable) {
            retrofit2.o_2.o(error)
            error.printStackTrace()
        }
    }

    /**
     * apply() writes to disk asynchronously, but a getObject right after already sees the new
     * value.
     */
    fun putObject(key: String, value: Serializable) {
        val json: String =((payload as Gson).toJson(value)) // 将对象转换为JSON字符串
        (target as SharedPreferences).edit().putString(key, json).apply() // 存储JSON字符串
    }

    /**
     * If converting rawResponse throws, only the failure path runs and the method returns, so i is
     * never called without a response. Errors thrown by the callback are logged, not rethrown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, rawResponse: Response){
        val callback = target as retrofit2.f_2<Any?>
        val owner = payload as retrofit2.s_2<Any?>
        var response: retrofit2.L_2<Any?>? = null
        try {
            response = owner.d(rawResponse)
        } catch (e: Throwable) {
            retrofit2.o_2.o(e)
            try {
                callback.f(owner, e)
            } catch (error: Throwable) {
                retrofit2.o_2.o(error)
                error.printStackTrace()
            }
            return
        }
        try {
            callback.i(owner, response)
        } catch (e: Throwable) {
            retrofit2.o_2.o(e)
            e.printStackTrace()
        }
    }

    /**
     * Once the client wrapper is closed, results are dropped. target may be null, in which case
     * only the log line is written.
     */
    override fun onSuccess(token: IMqttToken?){
        AppLogger.v("publishSuccess :" + token)
        if ((payload as MqttClientWrapper).closed.get()) {
            return
        }
        val listener = (target as SecurityFactoryProvider?)
        if (listener != null) {
            listener.onSuccess(token)
        }
    }

    /**
     * When enabled is false, the runnable finishes on the caller's thread before execute2 returns.
     */
    fun execute2(runnable: Runnable) {
        if (enabled) {
            (target as ExecutorService).execute(runnable)
        } else {
            runnable.run() // 直接同步执行
        }
    }

    override fun onFailure(asyncActionToken: IMqttToken?, throwable: Throwable?){
        AppLogger.v("publishFailure :$asyncActionToken  throwable:$throwable")
        if ((payload as MqttClientWrapper).closed.get()) {
            return
        }
        val listener = target as SecurityFactoryProvider?
        if (listener != null) {
            listener.onFailure(asyncActionToken, throwable)
        }
    }

    override fun onCreateActionMode(mode: ActionModeHandle, menu: n): Boolean {
        return (target as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionModeHandle, item: MenuItem): Boolean {
        return (target as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * The target callback hears about the end first. A is passed to onSupportActionModeFinished
     * before it is cleared to null, so this order must stay.
     */
    override fun onDestroyActionMode(mode: ActionModeHandle){
        (target as ActionModeCallback).onDestroyActionMode(mode)
        val appCompatDelegate = payload as I_2
        if (appCompatDelegate.C != null) {
            appCompatDelegate.r.getDecorView().removeCallbacks(appCompatDelegate.D)
        }
        if (appCompatDelegate.B != null) {
            val previousAnimator = appCompatDelegate.E
            if (previousAnimator != null) {
                previousAnimator.b()
            }
            val animator = f0_2.a(appCompatDelegate.B)
            animator.a(0.0f)
            appCompatDelegate.E = animator
            animator.d(w_2(this, 2))
        }
        (appCompatDelegate.t as o_2).onSupportActionModeFinished(appCompatDelegate.A)
        appCompatDelegate.A = null
        val viewGroup = appCompatDelegate.G
        val viewMap: WeakHashMap<*, *> = f0_2.a
        Q_2.c(viewGroup)
        appCompatDelegate.H()
    }

    override fun onPrepareActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        val appCompatDelegate = payload as I_2
        val viewGroup = appCompatDelegate.G
        val viewMap: WeakHashMap<*, *> = f0_2.a
        Q_2.c(viewGroup)
        return (target as  ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    // Writes the given value out as JSON
    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    fun writeValue(value: Any?) {
        val output = (target as JsonWriter2)
        // beforeValue runs before the push, so the separator for the array itself comes from the
        // enclosing scope. For example, [1,2] writes "[", then 1 with no comma as EMPTY_ARRAY
        // turns into NONEMPTY_ARRAY, then ",2" and finally "]".
        if (value is JSONArray) {
            val context = JsonStringer.Scope.EMPTY_ARRAY
            beforeValue()
            (payload as MutableList<JsonStringer.Scope>).add(context)
            output.write("[")
            for (i in 0 until value.length()) {
                writeValue(value[i])
            }
            peekScope()
            (payload as MutableList<JsonStringer.Scope>).removeAt((payload as MutableList<JsonStringer.Scope>).size - 1)
            output.write("]")
        } else if (value is JSONObject) {
            writeObject(value)
        } else {
            beforeValue() // Non-array, non-object values are like scalars
            // Both JSONObject.NULL and a Kotlin null become the literal null.
            if (value === JSONObject.NULL || value == null) {
                output.write("null")
            } else if (value is Boolean) {
                output.write(value.toString())
            } else if (value is Number) {
                // numberToString rejects NaN and infinities with JSONException, and writes a whole
                // double like 3.0 as 3.
                output.write(JSONObject.numberToString(value as Number))
            } else {
                writeString(value.toString())
            }
        }
    }

    fun writeString(value: String?) {
        val stringBuilder = (target as JsonWriter2)
        stringBuilder.write("\"")
        var i = 0
        val size = value!!.length
        while (i < size) {
            var c = value[i]

            when (c.code) {
                0x22,  // '"'
                0x2f,  // '/'
                0x5c -> {
                    stringBuilder.write(92)
                    stringBuilder.write(c.code)
                }

                0x8 -> stringBuilder.write("\\b")
                0x9 -> stringBuilder.write("\\t")
                0xa -> stringBuilder.write("\\n")
                0xc -> stringBuilder.write("\\f")
                0xd -> stringBuilder.write("\\r")
                else -> if (c.code <= 0x1f) {
                    stringBuilder.write(String.format("\\u%04x", c.code))
                } else {
                    stringBuilder.write(c.code)
                }
            }
            ++i
        }
        stringBuilder.write("\"")
    }

    // Called right before any value (i.e. scalar, JSONObject, or JSONArray) is written
    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    fun beforeValue() {
        // An empty stack means a top-level value, which needs no separator.
        if ((payload as  MutableList<JsonStringer.Scope>).isEmpty()) {
            return
        }
        // The first array element writes nothing and later ones write a comma. After a key, ":" is
        // written and the object becomes NONEMPTY_OBJECT. A NULL scope writes nothing; any other
        // scope, such as an object still waiting for a key, throws.
        val context = peekScope()
        if (context == JsonStringer.Scope.EMPTY_ARRAY) { // First in this array
            (payload as MutableList<JsonStringer.Scope>)[(payload as MutableList<JsonStringer.Scope>).size - 1] =
                JsonStringer.Scope.NONEMPTY_ARRAY
        } else if (context == JsonStringer.Scope.NONEMPTY_ARRAY) { // Another in this array
            (target as JsonWriter2).write(','.code)
        } else if (context == JsonStringer.Scope.DANGLING_KEY) { // Value for the last key
            (target as JsonWriter2).write(":")
            (payload as MutableList<JsonStringer.Scope>)[(payload as MutableList<JsonStringer.Scope>).size - 1] =
                JsonStringer.Scope.NONEMPTY_OBJECT
        } else if (context != JsonStringer.Scope.NULL) {
            throw JSONException("Nesting problem")
        }
    }

    // Returns the scope on top of the stack
    @Suppress("UNCHECKED_CAST")
    fun peekScope(): JsonStringer.Scope {
        // Throws IndexOutOfBoundsException on an empty stack, so callers check for that or push
        // first.
        return (payload as MutableList<JsonStringer.Scope>)[(payload as ArrayList<JsonStringer.Scope>).size - 1]
    }

    // Writes out the given object to out
    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    fun writeObject(value: JSONObject) {
        val context = JsonStringer.Scope.EMPTY_OBJECT
        beforeValue()
        (payload  as MutableList<JsonStringer.Scope>).add(context)
        val out = (target as JsonWriter2)
        out.write("{")
        val keys: Iterator<String?> = value.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            val childValue: Any? = value[key]

            // Every key except the first gets a comma. The scope then becomes DANGLING_KEY so the
            // value's beforeValue writes the colon, as in {"a":1,"b":2}.
            val scope = peekScope()
            if (scope == JsonStringer.Scope.NONEMPTY_OBJECT) { // Not the first in this object
                out.write(','.code)
            } else if (scope != JsonStringer.Scope.EMPTY_OBJECT) {
                throw JSONException("Nesting problem")
            }
            (payload as MutableList<JsonStringer.Scope>)[(payload as MutableList<JsonStringer.Scope>).size - 1] =
                JsonStringer.Scope.DANGLING_KEY
            writeString(key)
            writeValue(childValue)
        }
        peekScope()
        (payload as MutableList<JsonStringer.Scope>).removeAt((payload as MutableList<JsonStringer.Scope>).size - 1)
        out.write("}")
    }

    /**
     * Kind 3 returns an empty string here, not the JSON written to target.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                return ""
            }
        }
        return super.toString()
    }

    /**
     * data must hold a BitmapDrawable. Its bitmap is wrapped with the pool held in target and
     * written by payload, whose result is returned.
     */
    override fun encode(
        data: Any,
        file: File,
        options: EncodeOptions
    ): Boolean {
        val bitmapResource = data as x_2<*>
        val bitmap = c_2(
            (bitmapResource.get() as BitmapDrawable).bitmap,
            target as com.bumptech.glide.load.engine.bitmap_recycle.a_2
        )

        return (payload as com.bumptech.glide.load.resource.bitmap.b_2).g(bitmap, file, options)
    }

    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

}
