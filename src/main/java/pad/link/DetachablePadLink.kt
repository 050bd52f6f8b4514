/*
 * Holds one MQTT-backed pad link and tears it down. The constructor builds an MqttSession that
 * reports back to this link through a WrapperHolder. publish stamps each outgoing MqttBean header
 * from the session's LinkConfig and sends it as JSON on a topic built from a TopicTemplate.
 * disconnect runs once, guarded by the closed flag: it cancels queued attempts, sends a final
 * control message, then detaches and nulls the session, so the publish has to come before the
 * session is cleared. onLinkError copies the pending listeners, disconnects, and posts one
 * disconnect event for each listener it copied.
 */
package pad.link

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.bridge.CallbackAdapter
import app.errorhandling.AppLogger
import app.holder.SessionHolder
import app.mqtt.MqttClientWrapper
import app.mqtt.MqttSession
import app.report.WrapperHolder
import app.task2.TopicTemplate
import com.fenvevia.base.phonecarlink.info.HeaderBean
import com.fenvevia.base.phonecarlink.info.LinkConfig
import com.fenvevia.base.phonecarlink.info.MqttBean
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import com.google.gson.Gson
import common.DelayedAction
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import org.eclipse.paho.client.mqttv3.IMqttActionListener

class DetachablePadLink(detachablePadManager: ConnectManager, data: LinkConfig?) {
    var mqttSession: MqttSession? = null
    val logTag = "[connectSdk][DetachablePadLink]"

    /**
     * Listeners waiting on this link. onLinkError copies this list before disconnect empties it,
     * and the size of the copy sets how many disconnect events are posted.
     */
    val pendingList: ArrayList<LinkStateListener> = ArrayList()
    val connectManager = detachablePadManager
    /**
     * Queued link attempts. disconnect cancels each one in order and then clears the list.
     */
    val workQueue: ArrayList<LinkAttempt> = ArrayList()
    val isLinked = java.util.concurrent.atomic.AtomicBoolean(false)
    /**
     * Set once by disconnect and never reset here. MultiTaskRunnable checks it before reporting
     * link errors, so a closed link ignores late callbacks.
     */
    @JvmField val closed = java.util.concurrent.atomic.AtomicBoolean(false)
    val loggedIn = java.util.concurrent.atomic.AtomicBoolean(false)
    val linkConfig = data
    val busy = AtomicBoolean(false)
    /**
     * Main-thread handler. disconnect removes every callback and message still posted to it.
     */
    val scope = Handler(Looper.getMainLooper())

    init {
        this.mqttSession = MqttSession(linkConfig, WrapperHolder(this))
    }

    fun disconnect() {
        // Makes repeated calls do nothing, which the nested disconnect call below relies on.
        if (closed.get()) {
            return
        }
        closed.set(true)
        isLinked.set(false)
        loggedIn.set(false)
        var i = 0
        while (i < workQueue.size) {
            val task = workQueue[i]
            task.cancel()
            i++
        }
        workQueue.clear()
        pendingList.clear()
        // Header-only control message sent on PV/CONTROL/<bindFunc>/LINK. publish fills in
        // clientId, ver, token and ts from the session config.
        val clearQueueProcessor = MqttBean()
        val header = HeaderBean()
        header.funid = "0x00200002"
        clearQueueProcessor.header = header
        val topicPath = TopicTemplate("PV/CONTROL/", "/LINK")
        topicPath.name = linkConfig!!.bindFunc
        // This must run while mqttSession is still set, because publish returns -1 without sending
        // once the session or its holder is null. A null callback means there is no completion
        // listener.
        publish(clearQueueProcessor, topicPath, null)
        AppLogger.log("exit 发送退出登录消息关闭连接 ：" + Gson().toJson(clearQueueProcessor))
        val session = mqttSession!!
        (session.closedFlag as AtomicBoolean).set(true)
        session.listener = null
        session.sessionCallback = null
        val connection = session.callbackHolder as SessionHolder?
        if (connection != null) {
            val wrapper = connection.client
            if (wrapper != null) {
                // Once the wrapper is marked closed, publish treats it as disconnected. Its
                // shutdown is handed to DelayedAction on the main looper 500 ms later rather than
                // done inline.
                wrapper.closed.set(true)
                wrapper.startCallback = null
                Handler(Looper.getMainLooper()).postDelayed(DelayedAction(wrapper, 16), 500L)
                connection.client = null
            }
            session.callbackHolder = null
        }
        mqttSession = null
        val Manager_ = connectManager
        // Already closed, so this call returns at once
        disconnect()
        // The manager's current link is cleared only if it still points at this instance, so a
        // newer link set in the meantime is kept.
        if (this === Manager_.currentLink) {
            Manager_.currentLink = null
        }
        busy.set(false)
        scope.removeCallbacksAndMessages(null)
    }

    fun onLinkError(errorCode: Int) {
        // Copied first because disconnect clears pendingList. With no pending listeners, nothing
        // is logged or posted.
        val listenerList = ArrayList<LinkStateListener>(pendingList)
        disconnect()
        // For each copied entry, one error line with the current network quality is logged and one
        // SinkTaskRunnable(0) is posted, which sends the mqtt disconnect event to the event sink.
        for (i_loop in listenerList.indices) {
            val application = ContextUtil.getApplication()
            val networkQualityInfo = ConnectNetworkUtils.getNetworkQualityInfo(application)
            val logMsg = "onLinkError: $errorCode, Network Quality Info: $networkQualityInfo"
            ConnectNetworkUtils.logError("[connectSdk][LinkMqtt]", logMsg)
            ContextUtil.getMainHandler().post(SinkTaskRunnable(0))
        }
    }

    // Returns the sequence number the message was sent with, or -1 without a connection
    fun publish(message: MqttBean?, destination: TopicTemplate?, callback: IMqttActionListener?): Long {
        val session = mqttSession
        if (session == null || session.callbackHolder == null) {
            return -1L
        }
        // The caller's header seq is kept, written back unchanged and returned. A null message or
        // null header throws here.
        val messageId = message!!.header.seq
        val config = session.linkConfig as LinkConfig
        message.header.clientId = config.clientId
        message.header.seq = messageId
        message.header.ver = config.ver
        message.header.token = config.token
        message.header.ts = System.currentTimeMillis()
        val payloadString = Gson().toJson(message)
        if (!TextUtils.isEmpty(payloadString)) {
            val messageDetal = session.callbackHolder as SessionHolder
            // The topic is prefix + name + suffix, for example PV/CONTROL/ + name + /LINK. A null
            // part is joined as the text null.
            val etFirst = destination!!.prefix as String?
            val efSecond = destination.name as String?
            val egThird = destination.suffix as String?
            val temoValue6 = etFirst + efSecond + egThird
            val clientVar_ = messageDetal.client
            // The message is sent only when the wrapper is not closed and its client reports
            // connected. An exception from isConnected counts as not connected.
            var clientVar = false
            if (clientVar_ != null) {
                val closedFlag_ = clientVar_.closed
                val closedState0 = (if (closedFlag_.get()) 1 else 0) == 0
                if (closedState0) {
                    try {
                        clientVar = clientVar_.client.isConnected
                    } catch (e: Exception) {
                        e.printStackTrace()
                        clientVar = false
                    }
                } else {
                    clientVar = false
                }
            }
            if (clientVar) {
                val clientVar2_ = messageDetal.client!!
                val closedFlagWait_ = clientVar2_.closed
                val closedState1 = (if (closedFlagWait_.get()) 1 else 0) == 0
                if (closedState1) {
                    try {
                        val mqttDemo_ = clientVar2_.client
                        val sendMessage_ = payloadString!!.toByteArray(StandardCharsets.UTF_8)
                        val futureVar_ = CallbackAdapter(7, clientVar2_, callback)
                        // Sent at QoS 0, not retained, with CallbackAdapter forwarding completion
                        // to the caller's listener. Send errors are printed and swallowed, and the
                        // seq is still returned.
                        mqttDemo_.publish(temoValue6, sendMessage_, 0, false, null, futureVar_)
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }
                }
            }
        }
        // The session counter advances once for each call that gets past the session check,
        // whether or not the message was sent. A seq of Long.MAX_VALUE resets the counter to 0
        // instead of adding to it.
        val currentSeqAtomic = session.reconnectCounter as AtomicLong
        if (messageId == Long.MAX_VALUE) {
            currentSeqAtomic.set(0L)
        } else {
            currentSeqAtomic.addAndGet(1L)
        }
        return messageId
    }
}
