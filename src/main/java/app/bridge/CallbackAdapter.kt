/*
 * Acts as one adapter with many roles: each constructor picks a role, records it in kind, and
 * stores that role's two collaborators in target and payload, and most methods cast those fields
 * to the types their role needs. It forwards OkHttp results to a Retrofit callback, MQTT action
 * results to another listener, action-mode events to a wrapped callback, and Glide bitmap encoding
 * to a BitmapEncoder. It also streams JSON through a Writer with a scope stack, stores Gson
 * objects in SharedPreferences, runs tasks on an executor and posts connect results. Calling a
 * method on an instance built for a different role fails at the cast.
 */
package app.bridge

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.view.ActionMode
import app.errorhandling.AppLogger
import app.json.JsonStringer
import app.mqtt.MqttClientWrapper
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectResult
import com.google.gson.Gson
import connect.state.ConnectCodeState
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.io.Writer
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
import listener.ConnectResultCallback
import pad.link.MultiTaskRunnable
import page.PageInfoProvider

class CallbackAdapter : ActionMode.Callback, ResourceEncoder<Any>, IMqttActionListener, Callback {
    /**
     * Primary collaborator for the role: the executor, Writer, SharedPreferences, bitmap pool,
     * forwarded callback or listener; it is the only one of the three fields that can be
     * reassigned.
     */
    @JvmField
    var target: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val kind: Int

    /**
     * Builds placeholder collaborators from kind alone. Kind 1 gets two byte streams with initial
     * capacities 128 and 256, and kind 8 gets two 16-slot int arrays. Every other value, including
     * the 0 used by getInstance, gets a cached thread pool as target and a single-thread executor
     * as payload.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                target = ByteArrayOutputStream(128)
                payload = ByteArrayOutputStream(256)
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

        /**
         * The unsynchronized test skips the lock once an instance exists, and the second test
         * inside the lock stops two racing threads from each creating one. The result is a kind-0
         * instance, so execute2 on it uses the cached thread pool.
         */
        @JvmStatic
        fun getInstance(): CallbackAdapter? {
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
     * Generic constructor for roles with no dedicated constructor, such as the Retrofit bridge
     * (target callback, payload call) and the MQTT bridge (target listener or null, payload
     * MqttClientWrapper); nothing here checks that kind and types match.
     */
    constructor(kind: Int,payload: Any?,target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * In the JSON writer role (kind 3), output goes to the Writer and payload starts as an empty
     * scope stack, so the first writeValue is treated as a top-level value.
     */
    constructor(target: Writer){
        this.kind = 3
        payload = ArrayList<JsonStringer.Scope>()
        this.target = target
    }
    /**
     * In the Glide encoder role (kind 5), used by encode, the pool backs the BitmapResource
     * wrapped around each drawable's bitmap.
     */
    constructor(
        bitmapPool: BitmapPool,
        bitmapEncoder: BitmapEncoder
    ) {
        this.kind = 5
        this.target = bitmapPool
        this.payload = bitmapEncoder
    }
    /**
     * In the object-store role (kind 6), values are saved as JSON strings in a private preferences
     * file, with Gson converting in both directions.
     */
    constructor(application: Application){
        this.kind = 6
        this.target = application.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        this.payload = Gson()
    }

    /**
     * Kind 9 is the connect result callback: each result is recorded as the connect state's result and reaches the
     * listener on the main thread.
     */
    constructor(listener: ConnectResultCallback) {
        this.kind = 9
        this.target = listener
        this.payload = null
    }

    /**
     * ConnectCodeState.result is assigned on the calling thread before the post, so whatever the
     * posted MultiTaskRunnable runs on the main thread already sees the new value.
     */
    fun onConnectResult(result: ConnectResult) {
        ConnectCodeState.result = result
        ContextUtil.getMainHandler().post(MultiTaskRunnable(21, this, result))
    }

    /**
     * Progress updates take the same path as final results, so each one also overwrites
     * ConnectCodeState.result.
     */
    fun notifyProgress(result: ConnectResult) = onConnectResult(result)

    /**
     * Returns null without calling Gson when the key has no stored string; otherwise Gson parses
     * the string into the given class and throws on malformed JSON.
     */
    fun getObject(key: String, javaClass: Class<*>): Any? {
        val json: String? = (target as  SharedPreferences).getString(key, null) // 获取JSON字符串
        return if (json != null) {
            (payload as Gson).fromJson(json, javaClass)
        } else null
    }

    /**
     * OkHttp failure path: the IOException is handed to the Retrofit callback in target, together
     * with the Retrofit Call held in payload. Anything the callback throws is printed and
     * swallowed, so it does not propagate back into OkHttp.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call, ex: IOException){
        try {
            (target as retrofit2.Callback<Any?>).onFailure(payload as retrofit2.Call<Any?>, ex)
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }

    /**
     * Serializes with Gson and stores the result under key; apply() updates the in-memory
     * preferences at once and writes to disk asynchronously, so a later getObject in this process
     * sees the value immediately.
     */
    fun putObject(key: String, value: Serializable) {
        val json: String =((payload as Gson).toJson(value)) // 将对象转换为JSON字符串
        (target as SharedPreferences).edit().putString(key, json).apply() // 存储JSON字符串
    }

    /**
     * Bridges an OkHttp response into Retrofit; the raw ResponseBody is passed as the body without
     * conversion, so the callback receives OkHttp's body object, not a parsed value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, rawResponse: Response){
        val callback = target as retrofit2.Callback<Any?>
        val owner = payload as retrofit2.Call<Any?>
        var response: retrofit2.Response<Any?>? = null
        try {
            // Retrofit's public API takes the raw response as it is; a failed one is the failure path.
            response = retrofit2.Response.success(rawResponse.body, rawResponse)
        } catch (e: Throwable) {
            // Closing the raw response releases its body and connection, since no Retrofit
            // Response will take ownership of it.
            rawResponse.close()
            try {
                callback.onFailure(owner, e)
            } catch (error: Throwable) {
                error.printStackTrace()
            }
            // Returning here keeps onResponse from also firing, so each call reaches exactly one
            // of the two callback methods.
            return
        }
        try {
            // response is non-null here because the only path that leaves it null returns above;
            // exceptions from the callback are printed rather than rethrown.
            callback.onResponse(owner, response!!)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The publish result is logged first, then dropped if the wrapper is already marked closed, so
     * the listener does not hear about tokens that finish after close; a null target means logging
     * only.
     */
    override fun onSuccess(token: IMqttToken?){
        AppLogger.v("publishSuccess :" + token)
        if ((payload as MqttClientWrapper).closed.get()) {
            return
        }
        val listener = (target as IMqttActionListener?)
        if (listener != null) {
            listener.onSuccess(token)
        }
    }

    /**
     * With enabled set, the runnable goes to the target executor and this returns at once. With it
     * cleared, the runnable runs on the caller's thread before returning, so any exception it
     * throws reaches the caller.
     */
    fun execute2(runnable: Runnable) {
        if (enabled) {
            (target as ExecutorService).execute(runnable)
        } else {
            runnable.run() // 直接同步执行
        }
    }

    /**
     * Mirrors onSuccess: the result is logged, dropped once the wrapper is closed, and otherwise
     * forwarded to the target listener if one is set.
     */
    override fun onFailure(asyncActionToken: IMqttToken?, throwable: Throwable?){
        AppLogger.v("publishFailure :$asyncActionToken  throwable:$throwable")
        if ((payload as MqttClientWrapper).closed.get()) {
            return
        }
        val listener = target as IMqttActionListener?
        if (listener != null) {
            listener.onFailure(asyncActionToken, throwable)
        }
    }

    /**
     * Create, click and prepare are forwarded unchanged to the wrapped callback in target, and its
     * Boolean results are returned as they are.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return (target as ActionMode.Callback).onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return (target as ActionMode.Callback).onActionItemClicked(mode, item)
    }

    /**
     * The target callback hears about the end first, then the activity (the AppCompat callback in payload).
     */
    override fun onDestroyActionMode(mode: ActionMode){
        (target as ActionMode.Callback).onDestroyActionMode(mode)
        (payload as AppCompatCallback).onSupportActionModeFinished(mode)
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return (target as  ActionMode.Callback).onPrepareActionMode(mode, menu)
    }

    // Writes the given value out as JSON
    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    fun writeValue(value: Any?) {
        // Arrays push a scope, recurse into each element and pop; objects go to writeObject;
        // everything else is a scalar. E.g. [1,"a"] at top level: the stack is empty so
        // beforeValue does nothing, EMPTY_ARRAY is pushed, 1 flips it to NONEMPTY_ARRAY with no
        // comma, "a" gets a comma first, and the pop and closing bracket give [1,"a"].
        val output = (target as Writer)
        if (value is JSONArray) {
            val context = JsonStringer.Scope.EMPTY_ARRAY
            // beforeValue runs before the push, so any comma or colon is decided by the enclosing
            // scope, not by the new array's scope.
            beforeValue()
            (payload as MutableList<JsonStringer.Scope>).add(context)
            output.write("[")
            for (i in 0 until value.length()) {
                writeValue(value.opt(i))
            }
            peekScope()
            (payload as MutableList<JsonStringer.Scope>).removeAt((payload as MutableList<JsonStringer.Scope>).size - 1)
            output.write("]")
        } else if (value is JSONObject) {
            writeObject(value)
        } else {
            beforeValue() // Non-array, non-object values are like scalars
            // JSONObject.NULL and Kotlin null both become the literal null.
            if (value === JSONObject.NULL || value == null) {
                output.write("null")
            } else if (value is Boolean) {
                output.write(value.toString())
            } else if (value is Number) {
                // Number text comes from JSONObject.numberToString, so org.json's formatting
                // applies, including its JSONException for numbers it rejects.
                output.write(JSONObject.numberToString(value as Number))
            } else {
                // Any other type, String included, is written as the quoted, escaped form of its
                // toString().
                writeString(value.toString())
            }
        }
    }

    fun writeString(value: String?) {
        val stringBuilder = (target as Writer)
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
        // An empty stack means a top-level value, which needs no separator. Otherwise the top
        // scope decides: a NULL scope passes with no output, and an object scope with no pending
        // key throws, because inside an object a value may only follow the key written by
        // writeObject.
        if ((payload as  MutableList<JsonStringer.Scope>).isEmpty()) {
            return
        }
        val context = peekScope()
        if (context == JsonStringer.Scope.EMPTY_ARRAY) { // First in this array
            (payload as MutableList<JsonStringer.Scope>)[(payload as MutableList<JsonStringer.Scope>).size - 1] =
                JsonStringer.Scope.NONEMPTY_ARRAY
        } else if (context == JsonStringer.Scope.NONEMPTY_ARRAY) { // Another in this array
            (target as Writer).write(','.code)
        } else if (context == JsonStringer.Scope.DANGLING_KEY) { // Value for the last key
            (target as Writer).write(":")
            (payload as MutableList<JsonStringer.Scope>)[(payload as MutableList<JsonStringer.Scope>).size - 1] =
                JsonStringer.Scope.NONEMPTY_OBJECT
        } else if (context != JsonStringer.Scope.NULL) {
            throw JSONException("Nesting problem")
        }
    }

    // Returns the scope on top of the stack
    @Suppress("UNCHECKED_CAST")
    fun peekScope(): JsonStringer.Scope {
        // Reads the last list entry, so it throws IndexOutOfBoundsException on an empty stack;
        // every caller either checks for emptiness first or calls it after a push.
        return (payload as MutableList<JsonStringer.Scope>)[(payload as ArrayList<JsonStringer.Scope>).size - 1]
    }

    // Writes out the given object to out
    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    fun writeObject(value: JSONObject) {
        // Each key flips the top scope to DANGLING_KEY before the key is written. The value's
        // beforeValue then writes the colon and sets NONEMPTY_OBJECT, and the next key sees that
        // and writes a comma. E.g. {"a":1,"b":2}: a gets no comma, then :1, then b gets a comma
        // first.
        val context = JsonStringer.Scope.EMPTY_OBJECT
        beforeValue()
        (payload  as MutableList<JsonStringer.Scope>).add(context)
        val out = (target as Writer)
        out.write("{")
        val keys: Iterator<String?> = value.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            // value[key] uses JSONObject.get, which throws JSONException for a missing key; the
            // keys come from this same object.
            val childValue: Any? = value[key]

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
     * A kind-3 writer returns an empty string here because its text exists only in the target
     * Writer; other kinds use the default identity form.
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
     * The resource must hold a BitmapDrawable. Its bitmap is wrapped with the target pool into a
     * BitmapResource, and the BitmapEncoder in payload writes it to file and returns its success
     * flag.
     */
    override fun encode(
        data: Resource<Any>,
        file: File,
        options: Options
    ): Boolean {
        val bitmap = BitmapResource(
            (data.get() as BitmapDrawable).bitmap,
            target as BitmapPool
        )

        return (payload as BitmapEncoder).encode(bitmap, file, options)
    }

    /**
     * TRANSFORMED tells Glide that this encoder writes the transformed resource to its disk cache,
     * not the source data.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

}
