/*
 * Builds an MQTT link configuration from the session data in LinkSessionState and starts a login
 * on a new DetachablePadLink. connect makes sure the ConnectManager singleton exists and
 * disconnects any current link. It then installs the new link, registers a LinkStateListener and
 * queues a LinkAttempt. It also schedules a delayed ConnectTask of kind 5 that reports failure if
 * the attempt is not done by then. Finally it asks the session's MQTT client to connect, as long
 * as none of the link, action, session or client is closed. init creates the same singleton and
 * then sets up the logging helpers.
 */
package pad.link

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ble.constants.LinkSessionState
import app.bridge.CallbackAdapter
import app.errorhandling.AppLogger
import app.holder.SessionHolder
import app.mqtt.MqttClientWrapper
import app.util.AppHelper
import app.wrapper.TypedWrapper
import callback.LinkCallback
import com.fenvevia.base.network.unsafe.ApmLogUtils
import com.fenvevia.base.phonecarlink.info.LinkConfig
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import network.callback.ResultHolder
import runtime.task.ConnectTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 传入mqtt链接所需的参数，去进行mqtt的连接
 */
abstract class PhoneLinkConnector {
    companion object {
        const val DEFAULT_FLAG = 0
        private val mainHandler = Handler(Looper.getMainLooper())

        fun connect(context: Context, connectResultCallback: CallbackAdapter) {
            val config = LinkConfig(
                LinkSessionState.phoneLinkData.token,
                LinkSessionState.phoneLinkData.bindFunc,
                "tcp://" + LinkSessionState.phoneLinkData.IP + ":" + LinkSessionState.phoneLinkData.Port,
                getPadSnRule(),
                LinkSessionState.phoneLinkData.BSSID,
                LinkSessionState.phoneLinkData.vkey256,
                LinkSessionState.phoneLinkData.AES256
            )
            // Double-checked locking on the ConnectManager class, so that connect and init racing
            // on different threads create only one manager, both with (0, false).
            if (ConnectManager.instance == null) {
                synchronized(ConnectManager::class.java) {
                    if (ConnectManager.instance == null) {
                        ConnectManager.instance = ConnectManager(0, false)
                    }
                }
            }
            val manager = ConnectManager.instance!!
            // 取消之前的连接
            val previousLink = manager.currentLink as DetachablePadLink?
            if (previousLink != null) {
                previousLink.disconnect()
                // currentLink is cleared only if it still points at the link just disconnected, so
                // a value replaced in the meantime is kept.
                if (previousLink === manager.currentLink as DetachablePadLink?) {
                    manager.currentLink = null
                }
            }
            val link = DetachablePadLink(manager, config)
            manager.currentLink = link
            val listener = LinkStateListener()
            val listeners = link.pendingList
            // The listener is added only if no equal one is already pending, which keeps a
            // repeated registration from duplicating state callbacks.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
            // The caller's context travels in this holder; on failure ConnectTask casts
            // resultHolder.target back to Context to send the failure broadcast.
            val resultHolder = ResultHolder(context)
            val closed = link.closed
            if (!closed.get()) {
                val linkReady = link.isLinked
                // isLinked is set before any work starts, so a repeated call on this link does
                // nothing until the failure path resets linkReady and loggedIn to false.
                if (!linkReady.get() && !link.loggedIn.get()) {
                    linkReady.set(true)
                    val linkConfig = link.linkConfig!!
                    val aes256key = linkConfig.aes256key
                    val bindFunc = linkConfig.bindFunc
                    // The callback carries the link and resultHolder, which the failure path in
                    // ConnectTask uses to reset isLinked and loggedIn and to reach the context.
                    val callback = LinkCallback(8, link, resultHolder)
                    val attempt = LinkAttempt(link, aes256key, bindFunc, callback)
                    // The link can be closed while the attempt is built, so closed is checked
                    // again before anything is queued or scheduled.
                    if (!closed.get()) {
                        link.workQueue.add(attempt)
                        // A deadline: after delayMillis, ConnectTask with kind 5 and value 1 runs
                        // the failure branch unless attempt.done is already set. That branch
                        // cancels the attempt, disconnects and broadcasts an error with errorNo 1.
                        attempt.handler.postDelayed(ConnectTask(1, 5, attempt), attempt.delayMillis)
                        if (!attempt.done.get()) {
                            val action = attempt.action
                            if (!action.closed.get() && !action.loggedIn.get()) {
                                AppLogger.logInfo("ConnectAction 第一次开始连接")
                                val session = action.mqttSession!!
                                if (!(session.closedFlag as AtomicBoolean).get()) {
                                    val clientRef = session.callbackHolder as SessionHolder?
                                    if (clientRef != null) {
                                        val client: MqttClientWrapper? = clientRef.client
                                        if (client != null) {
                                            // The listener is assigned to startCallback before
                                            // connect() is called, so it is in place for the
                                            // client's start events.
                                            val clientListener = TypedWrapper(clientRef, 10)
                                            // connect() runs only on a client that is not
                                            // closed, and each link builds its own client.
                                            if (!client.closed.get()) {
                                                client.startCallback = clientListener
                                                client.connect()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * pad侧发送给手机侧设备的标识
         */
        private fun getPadSnRule(): String {
            val deviceId = ConnectNetworkUtils.getDeviceId()
            val digits = "0123456789ABCDEF".toCharArray()
            // 设备标识转为十六进制字符串
            val hex = CharArray(deviceId.size shl 1)
            var pos = 0
            for (b in deviceId) {
                // Each byte becomes two hex digits, high nibble first. For example, byte -1 gives
                // toInt() = -1, and masking with 0xf0 then ushr 4 gives 15, so "FF". Byte 0x3A
                // gives "3A".
                hex[pos++] = digits[(b.toInt() and 0xf0) ushr 4]
                hex[pos++] = digits[b.toInt() and 0xf]
            }
            val deviceIdHex = String(hex)
            // The StartConnect reply names the same client as this login: its type (1 = super_) and key.
            LinkSessionState.clientKey = deviceIdHex
            // contains is true when the app's package name is a substring of the literal, and an
            // exact match counts. For device bytes {0x01, 0xAB}, the result is "LinkApp_01AB" with
            // clientType 0, otherwise "super_01AB" with clientType 1.
            val linkApp = "com.fenvevia.magsapce".contains(ContextUtil.getApplication().applicationContext.packageName)
            LinkSessionState.clientType = if (linkApp) 0 else 1
            return if (linkApp) {
                "LinkApp_$deviceIdHex"
            } else {
                "super_$deviceIdHex"
            }
        }

        @JvmStatic
        fun init() {
            if (ConnectManager.instance == null) {
                synchronized(ConnectManager::class.java) {
                    if (ConnectManager.instance == null) {
                        ConnectManager.instance = ConnectManager(0, false)
                    }
                }
            }
            // Always true after the block above. The logger helpers are assigned first and ready
            // is set last, so AppLogger sees its helper once ready.
            if (ConnectManager.instance != null) {
                ApmLogUtils.wrapper = TypedWrapper(0)
                AppLogger.helper = AppHelper(2)
                ContextUtil.getApplication()
                AppLogger.ready = true
            }
        }

    }

}
