/*
 * Serves several unrelated roles through one untyped value field: dispatching report tasks to a
 * listener list, acting as a property delegate over a Lazy, receiving Paho MQTT callbacks for a
 * client wrapper, feeding a shared ByteBuffer into cache-key digests, writing ASN.1 tags and
 * lengths to an OutputStream, and logging key-value store contents through a Logger2. Each method
 * casts value to the type it needs, so an instance works only with the methods that match the
 * object it was built with; any other call fails with a cast exception. Incoming MQTT messages
 * move from the client wrapper to the session, the configured topic list, the attached link and
 * its work queue, and are then posted to handlers. The companion object sizes ASN.1 length and tag
 * fields, and it opens stores, parses typed keys and writes values.
 */
package app.mqtt2

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.fenvevia.base.phonecarlink.info.BodyBean
import com.fenvevia.base.phonecarlink.info.MqttBean
import com.fenvevia.base.util.store.StoreManager
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreKey
import com.fenvevia.base.util.serialization.JsonCodec
import com.fenvevia.base.network.unsafe.ApmLogUtils
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import com.bumptech.glide.load.Option
import app.connect.ConnectActionRunnable
import logging.Logger2
import delegate.PropertyDelegate
import app.task.TaskRunnable
import app.executor.ThreadPools
import app.holder.SessionHolder
import app.wrapper.TypedWrapper
import com.google.gson.Gson
import pad.link.DetachablePadLink
import pad.link.LinkAttempt
import pad.link.MultiTaskRunnable
import app.errorhandling.AppLogger
import app.mqtt.MqttClientWrapper
import app.mqtt.MqttConfig
import app.mqtt.MqttSession
import app.provider.SecurityFactoryProvider
import app.report.ReportTask
import runtime.task.ConnectTask
import app.report.WrapperHolder

import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.reflect.KProperty
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1OutputStream
import org.bouncycastle.asn1.ASN1Primitive
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.json.JSONObject

class MqttHandler :
    Option.CacheKeyUpdater<Any>,
    PropertyDelegate<Any?>,
    MqttCallback {
    /**
     * Backing object for every role; its runtime type decides which methods can be called without
     * a ClassCastException.
     */
    @JvmField
    var value: Any? = null

    constructor(value: Any?) {
        this.value = value
    }

    constructor(logger: Logger2) {
        value = logger
    }

    /**
     * An argument of 9 builds an empty access-ordered LinkedHashMap; any other number builds the
     * 8-byte buffer that update needs for one Long.
     */
    constructor(i: Int) {
        value =
            when (i) {
                9 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
                else -> ByteBuffer.allocate(8)
            }
    }

    /**
     * Leaves value null, so every method that casts value fails until the field is set.
     */
    constructor()

    /**
     * Needs value to be an ArrayList of listeners. A null value fails the cast before the
     * emptiness check, and an empty list dispatches nothing.
     */
    fun notifyListeners(
        event: String?,
        payload: JSONObject?,
    ) {
        val listeners = value as ArrayList<*>
        if (!listeners.isNullOrEmpty()) {
            // Copies the listeners so that changes to the list during dispatch do not reach the
            // task.
            val list = ArrayList(listeners)
            val dispatcher = ThreadPools.dispatcher
            val task = ReportTask(payload, event, list)
            try {
                // The dispatcher chooses an executor for the task, and the task runs on it; any
                // Throwable from routing or execution is swallowed below.
                dispatcher.route(task).execute(task)
            } catch (e: Throwable) {
                // Failures while dispatching are ignored.
            }
        }
    }

    fun b(): String = value as String

    /**
     * Delegated reads force the held Lazy, so its initializer runs once, on first access.
     */
    override fun getValue(property: KProperty<*>): Any? = (value as Lazy<*>).value

    /**
     * Reacts only while the client wrapper is open and a start callback exists; otherwise the loss
     * is only logged.
     */
    override fun connectionLost(cause: Throwable?) {
        AppLogger.v("connectionLost :$cause")
        val client = value as MqttClientWrapper
        if (!client.closed.get()) {
            val callback: TypedWrapper? = client.startCallback
            if (callback != null) {
                // The provider may be null, and in that case nothing is posted.
                val context = (callback.value as SessionHolder).provider as SecurityFactoryProvider?
                if (context != null) {
                    ((context.session as MqttSession).mainHandler as Handler).post(MultiTaskRunnable(11, context, cause))
                }
            }
        }
    }

    /**
     * DER output applies canonical rules, while dlSubStream below uses definite-length encoding
     * without DER's sorting rules.
     */
    fun derSubStream(): ASN1OutputStream = ASN1OutputStream.create(value as OutputStream, ASN1Encoding.DER)

    /**
     * Only logs the token; the cast just requires value to be the client wrapper.
     */
    override fun deliveryComplete(token: IMqttDeliveryToken?) {
        AppLogger.v("deliveryComplete :$token")
        // Delivery acknowledgements need no further handling.
        value as MqttClientWrapper
    }

    /**
     * Adds the key bytes and then the 8 big-endian bytes of the Long option to the digest, so
     * equal keys with different options give different digests.
     */
    override fun update(
        keyBytes: ByteArray,
        option: Any,
        digest: MessageDigest,
    ) {
        val longValue = option as Long
        digest.update(keyBytes)
        val buffer = value as ByteBuffer
        // The buffer is shared by every call on this instance, so writing it and reading its array
        // must not interleave across threads.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            // Position is reset first so putLong always fills indices 0 to 7; without the reset,
            // the second call would overflow the 8-byte buffer.
            digest.update(buffer.putLong(longValue).array())
        }
    }

    fun dlSubStream(): ASN1OutputStream = ASN1OutputStream.create(value as OutputStream, ASN1Encoding.DL)

    fun dumpAllStores() {
        val names = StoreManager.instance.metadata.value.identities.map { it.name }
        // Several identities can share a name, and distinct makes each store log only once.
        for (name in names.distinct()) {
            dumpStore(name.toString())
        }
    }

    fun dumpStore(storeName: String) {
        val store = openStore(storeName)
        // Each entry becomes a "key = value" line, and an empty store gives an empty body after
        // the header.
        val entries = store.getAll().entries.joinToString("\n") { entry -> "${entry.key} = ${entry.value}" }
        val text = "\nstore=" + store.identity.name + ": \n" + entries
        (value as Logger2).log(text)
    }

    /**
     * Drops the message unless the client, the session and the link are all open and the topic is
     * non-empty and listed in the session config. Only the first matching topic is handled, and
     * then the method returns.
     */
    override fun messageArrived(
        topic: String?,
        message: MqttMessage?,
    ) {
        AppLogger.v("messageArrived : topic:$topic   message:${if (message != null) String(message.payload) else null}")
        val client = value as MqttClientWrapper
        if (!client.closed.get()) {
            val callback: TypedWrapper? = client.startCallback
            if (callback != null) {
                val context = (callback.value as SessionHolder).provider as SecurityFactoryProvider?
                if (context != null) {
                    val session2 = context.session as MqttSession
                    if (!(session2.closedFlag as AtomicBoolean).get() && !TextUtils.isEmpty(topic)) {
                        val config = session2.mqttConfig as MqttConfig?
                        val topics = config?.topics
                        if (topics != null) {
                            for (i in topics.indices) {
                                if (topic == topics[i]) {
                                    val mqttEventListener = session2.listener as WrapperHolder?
                                    if (mqttEventListener != null) {
                                        val phoneToCar = mqttEventListener.value as DetachablePadLink
                                        // A closed link or a null message ends handling before
                                        // parsing.
                                        if (phoneToCar.closed.get() || message == null) return
                                        // Paho's MqttMessage.toString returns the payload text,
                                        // and that text is parsed as JSON into the bean.
                                        val mqttBeanData = Gson().fromJson(message.toString(), MqttBean::class.java)

                                        if (mqttBeanData != null) {
                                            mqttBeanData.setTopic(topic)
                                            // The logged-in flag controls only the event and error
                                            // posts; the work-queue matching below runs whether or
                                            // not the link is logged in.
                                            val connected = phoneToCar.loggedIn
                                            ConnectNetworkUtils.logDebug(
                                                phoneToCar.logTag,
                                                "onAsyncArrivedMessage,checkFunId passed,mqtt connect status is :${connected.get()}",
                                            )
                                            if (connected.get()) {
                                                // The body and the link's AES-256 key go to d_2.h. A
                                                // null link config or a null result throws here,
                                                // before any post.
                                                val json = com.bumptech.glide.d_2.h(mqttBeanData.getBody(), phoneToCar.linkConfig!!.getAes256key())!!
                                                val bodyBean = Gson().fromJson(json, BodyBean::class.java)
                                                var checkPhoneLinkError = false
                                                if (bodyBean != null) {
                                                    // Body codes 1 through 5 count as link errors: one
                                                    // is posted as a link task on the main looper, and
                                                    // the method returns before both the event post and
                                                    // the work-queue matching.
                                                    val methodArray = intArrayOf(1, 2, 3, 4, 5)
                                                    for (argInt in methodArray) {
                                                        if (argInt == bodyBean.getCode()) {
                                                            checkPhoneLinkError = true
                                                            break
                                                        }
                                                    }
                                                    if (checkPhoneLinkError) {
                                                        Handler(Looper.getMainLooper())
                                                            .post(MultiTaskRunnable(0, phoneToCar, bodyBean))
                                                        ConnectNetworkUtils.logError(
                                                            phoneToCar.logTag,
                                                            "onAsyncArrivedMessage,checkPhoneLinkError = true ,return",
                                                        )
                                                        return
                                                    }
                                                }

                                                ConnectNetworkUtils.logDebug(
                                                    "[connectSdk][EventSinkCallback]",
                                                    "sendMqttMsgEventSink,topic = ${mqttBeanData.getTopic()}, mqttBean.header = ${mqttBeanData.getHeader()}",
                                                )
                                                // Messages that are not errors reach the main
                                                // handler as a TaskRunnable carrying the whole bean.
                                                ContextUtil.getMainHandler().post(
                                                    TaskRunnable(
                                                        mqttBeanData,
                                                        1,
                                                    ),
                                                )
                                            }
                                            // Each pending action is checked against the header; a
                                            // bean without a header matches none.
                                            for (i5 in phoneToCar.workQueue.indices) {
                                                val connectAction = phoneToCar.workQueue[i5]
                                                val header = mqttBeanData.getHeader()

                                                if (header == null) {
                                                    continue
                                                }
                                                // A sequence of -1 never matches. An action matches
                                                // only when both its sequence number and its
                                                // function id equal the header's, for example seq 7
                                                // with funid 3 against an action holding 7 and 3.
                                                if (-1L != header.getSeq() && connectAction.seq == header.getSeq() && connectAction.funId == header.getFunid()) {
                                                    // Each action uses its own AES key here, not the
                                                    // link key used above.
                                                    val json = com.bumptech.glide.d_2.h(mqttBeanData.getBody(), connectAction.aesKey)
                                                    val bodyBean = Gson().fromJson(json, BodyBean::class.java)
                                                    AppLogger.info("ConnectAction arrivedMessage 解析header ：$header")
                                                    AppLogger.info("ConnectAction arrivedMessage 解析body ：$json")
                                                    if (bodyBean == null) {
                                                        continue
                                                    }
                                                    // Code 0 resolves the action as success; any other
                                                    // code posts a ConnectTask that carries that code,
                                                    // with 5 as its second argument, to the action's
                                                    // handler.
                                                    if (bodyBean.getCode() == 0) {
                                                        connectAction.handler.post(ConnectActionRunnable(connectAction, 0))
                                                    } else {
                                                        val value5 = connectAction.handler
                                                        val code = bodyBean.getCode()
                                                        value5.post(ConnectTask(code, 5, connectAction))
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs one entry in the form store[name], then the key, then "= value"; a key that cannot be
     * resolved throws from parseKey.
     */
    fun dumpValue(
        storeName: String,
        key: String,
    ) {
        val store = openStore(storeName)
        val storeKey = parseKey(store, key)
        val storeValue = store.get(storeKey)
        val text = "\nstore[" + store.identity.name + "]:\n* " + storeKey + "\n  = " + storeValue
        (value as Logger2).log(text)
    }

    /**
     * The key is logged before removal, so the log shows the attempt even when remove then fails.
     */
    fun removeValue(
        storeName: String,
        key: String,
    ) {
        val store = openStore(storeName)
        val storeKey = parseKey(store, key)
        val text = "remove store[" + store.identity.name + "]: " + storeKey
        (value as Logger2).log(text)
        store.remove(storeKey)
    }

    @Throws(IOException::class)
    fun writeByte(b: Int) {
        (value as OutputStream).write(b)
    }

    @Throws(IOException::class)
    fun writeBytes(
        bytes: ByteArray,
        offset: Int,
        length: Int,
    ) {
        (value as OutputStream).write(bytes, offset, length)
    }

    /**
     * Writes the ASN.1 definite length. Below 128 it is one byte; otherwise a count byte with bit
     * 0x80 is followed by the minimal big-endian bytes. For 300 (0x012C) the bytes are 0x82 0x01
     * 0x2C.
     */
    @Throws(IOException::class)
    fun writeLength(length: Int) {
        if (length >= 128) {
            var end = 5
            val bytes = ByteArray(5)
            var remaining = length
            while (true) {
                val pos = end - 1
                // Bytes fill from index 4 backwards, least significant first, until no higher bits
                // remain.
                bytes[pos] = remaining.toByte()
                remaining = remaining ushr 8
                if (remaining == 0) {
                    // Long form: count byte followed by the big-endian length bytes.
                    end -= 2
                    // Here pos is the index of the most significant byte, so 5 - pos is the count
                    // of length bytes, and the count byte goes just before them.
                    bytes[end] = ((5 - pos) or 0x80).toByte()
                    // Writes the count byte plus 5 - pos length bytes, that is 6 - pos bytes in
                    // total; for 128 that gives 0x81 0x80.
                    writeBytes(bytes, end, 6 - pos)
                    return
                }
                end = pos
            }
        }
        // Also reached for negative lengths, and then only the low 8 bits are written.
        writeByte(length)
    }

    @Throws(IOException::class)
    fun writeElements(elements: Array<ASN1Encodable>) {
        // Each element is written through a new ASN1OutputStream over the same underlying stream,
        // so every element gets its full tag-length-value encoding in order.
        for (element in elements) {
            ASN1OutputStream.create(value as OutputStream).writeObject(element.toASN1Primitive())
        }
    }

    /**
     * Writes identifier, then definite length, then content. An empty array gives a single 0x00
     * length byte and no content.
     */
    @Throws(IOException::class)
    fun writeEncoded(
        identifier: Int,
        bytes: ByteArray,
        withId: Boolean,
    ) {
        writeIdentifier(identifier, withId)
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    @Throws(IOException::class)
    fun writeEncodedIndef(
        withId: Boolean,
        identifier: Int,
        elements: Array<ASN1Encodable>,
    ) {
        // The element count is not known in advance, so the 0x80 length byte is written and the
        // end is marked by two zero bytes instead.
        writeIdentifier(identifier, withId)
        // Indefinite length marker, terminated by two zero bytes.
        writeByte(128)
        writeElements(elements)
        writeByte(0)
        writeByte(0)
    }

    /**
     * Tag numbers below 31 fit in the low bits of the single identifier byte together with the
     * flags.
     */
    @Throws(IOException::class)
    fun writeTag(
        flags: Int,
        tagNo: Int,
    ) {
        if (tagNo < 31) {
            writeByte(flags or tagNo)
        } else {
            // High tag number form: base-128 digits after a 0x1f marker.
            val bytes = ByteArray(6)
            var pos = 5
            var remaining = tagNo
            // The last byte holds the low 7 bits without a continuation bit; earlier bytes get
            // 0x80 set. For tag 200 the output is flags|0x1F, 0x81, 0x48, since 1*128+72 = 200.
            bytes[5] = (remaining and 0x7f).toByte()
            while (remaining > 127) {
                remaining = remaining ushr 7
                pos--
                bytes[pos] = (remaining and 0x7f or 0x80).toByte()
            }
            pos--
            bytes[pos] = (flags or 0x1f).toByte()
            // Starts at the marker byte and writes it together with all the base-128 digits that
            // follow.
            writeBytes(bytes, pos, 6 - pos)
        }
    }

    @Throws(IOException::class)
    fun writeIdentifier(
        identifier: Int,
        withId: Boolean,
    ) {
        // A false flag writes nothing, which lets the caller emit the contents without an
        // identifier.
        if (withId) {
            writeByte(identifier)
        }
    }

    @Throws(IOException::class)
    fun writePrimitive(primitive: ASN1Primitive) {
        ASN1OutputStream.create(value as OutputStream).writeObject(primitive)
    }

    @Throws(IOException::class)
    fun writePrimitives(primitives: Array<ASN1Primitive>) {
        for (primitive in primitives) {
            ASN1OutputStream.create(value as OutputStream).writeObject(primitive)
        }
    }

    companion object {
        /**
         * Returns the byte count that writeLength produces: 1 below 128, else 1 count byte plus
         * one byte per significant octet. For 300 that is 3.
         */
        @JvmStatic
        fun lengthFieldSize(length: Int): Int {
            if (length < 128) {
                return 1
            }
            var size = 2
            var remaining = length
            while (true) {
                remaining = remaining ushr 8
                if (remaining == 0) {
                    return size
                }
                size++
            }
        }

        /**
         * Total encoded size, counting the length field, one optional tag byte and the contents.
         * For 300 content bytes with a tag it is 3+1+300 = 304.
         */
        @JvmStatic
        fun encodedLength(
            contentLength: Int,
            withTag: Boolean,
        ): Int = lengthFieldSize(contentLength) + (if (withTag) 1 else 0) + contentLength

        /**
         * Matches writeTag's byte count: 1 below 31, else the marker plus one byte per 7-bit
         * digit. For 200 that is 3.
         */
        @JvmStatic
        fun tagFieldSize(tagNo: Int): Int {
            if (tagNo < 31) {
                return 1
            }
            var size = 2
            var remaining = tagNo
            while (true) {
                remaining = remaining ushr 7
                if (remaining == 0) {
                    return size
                }
                size++
            }
        }

        /**
         * An empty name opens a fixed default store instead.
         */
        @JvmStatic
        fun openStore(storeName: String): Store = StoreManager.instance.openStore(if (storeName.isEmpty()) "DiLink_SP" else storeName)

        // Keys are either plain names or "<type>@<name>", the type being one of b, d, f, i, l, s, x.
        @OptIn(ExperimentalStdlibApi::class)
        @JvmStatic
        fun parseKey(
            store: Store,
            key: String,
        ): StoreKey {
            // A plain name returns the first existing key with that name, whatever its type. If no
            // key matches, first throws NoSuchElementException.
            if (!key.contains("@")) {
                return store.getAll().keys.first { it.name == key }
            }
            // Splits at the first "@", so "s@a@b" gives type prefix "s" and name "a@b". An unknown
            // prefix falls back to Serializable.
            val prefix = key.substringBefore("@")
            val name = key.substringAfter("@")
            val type: Type =
                when (prefix) {
                    "b" -> typeOf<Boolean>().javaType
                    "d" -> typeOf<Double>().javaType
                    "f" -> typeOf<Float>().javaType
                    "i" -> typeOf<Int>().javaType
                    "l" -> typeOf<Long>().javaType
                    "s" -> typeOf<String>().javaType
                    "x" -> typeOf<Set<String>>().javaType
                    else -> typeOf<Serializable>().javaType
                }
            return StoreKey(name, type)
        }

        /**
         * Converts the text to the key's type before storing it. Number parse failures throw
         * NumberFormatException, and a boolean is true only for "true" in any letter case.
         */
        @OptIn(ExperimentalStdlibApi::class)
        @JvmStatic
        fun setStoreValue(
            storeName: String,
            key: String,
            value: String,
        ) {
            val store = openStore(storeName)
            val storeKey = parseKey(store, key)
            val type = storeKey.type
            when {
                type == Boolean::class.java -> store.put(storeKey, value.toBoolean())
                type == Int::class.java -> store.put(storeKey, value.toInt())
                type == Long::class.java -> store.put(storeKey, value.toLong())
                type == Float::class.java -> store.put(storeKey, value.toFloat())
                type == Double::class.java -> store.put(storeKey, value.toDouble())
                type == String::class.java -> store.put(storeKey, value)
                // String sets are split on commas, so "a,b,a" is stored as {a, b}.
                type == typeOf<Set<String>>().javaType -> store.put(storeKey, value.split(",").toSet())
                else -> {
                    // Any other type is read as JSON; text that cannot be parsed makes the
                    // non-null assertion throw. The value is stored under a new key typed by the
                    // decoded object's runtime class.
                    val decoded = JsonCodec.instance.parseOrNull(value)!!
                    store.put(StoreKey(storeKey.name, decoded.javaClass), decoded)
                }
            }
        }
    }
}
