/*
 * A Runnable that carries an int value and a target object, and on run does one of several
 * unrelated actions chosen by kind. It casts target to the type that kind expects, so a mismatched
 * target throws ClassCastException when run. Kinds 0 to 4 report a font failure, record the value
 * as a string, send an MTU to Flutter, notify connect state, or set a side sheet state. Any other
 * kind treats target as a LinkAttempt, and PhoneLinkConnector posts kind 5 with a delay as the
 * login deadline.
 */
package runtime.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.errorhandling.AppLogger
import androidx.core.content.res.ResourcesCompat
import bridge.BridgeHost
import app.dispatch.ModeHandler
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter.BleGattCallback
import com.fenvevia.pad_project.connect.ConnectPlugin
import com.google.android.material.sidesheet.SideSheetBehavior
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import network.callback.ResultHolder
import pad.link.DetachablePadLink
import pad.link.LinkAttempt
import pad.link.SinkTaskRunnable
import plugin.flutter.BaseFlutterPlugin

class ConnectTask : java.lang.Runnable {
    val value: Int
    val kind: Int
    val target: Any

    constructor(value: Int, kind: Int, target: Any) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    override fun run() {
        when (kind) {
            0 -> (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(value)
            // The value is appended as a decimal string, for example 5 becomes "5".
            1 -> (target as BridgeHost).entries.add("" + value)
            2 -> {
                val api = BaseFlutterPlugin.bleCenterApi
                val mac = (target as BleGattCallback).mac
                val mtu = value.toLong()
                val replyHandler = ModeHandler(12)
                val codec = StandardMessageCodec()
                val messenger = api.messenger
                // The message list is mac, mac, then the MTU widened to Long. The reply goes to a
                // ModeHandler that wraps another ModeHandler.
                BasicMessageChannel<Any?>(
                    messenger,
                    "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.didRequestMtu", codec
                ).send(ArrayList<Any?>(java.util.Arrays.asList<Any?>(mac, mac, mtu)),
                    ModeHandler(replyHandler, 7) as BasicMessageChannel.Reply<Any?>)
            }
            3 -> (target as ConnectPlugin).notifyConnectState(value)
            4 -> (target as SideSheetBehavior<*>).setState(value)
            else -> {
                // Reached for any kind outside 0 to 4, and PhoneLinkConnector posts kind 5 with
                // value 1 as the error number.
                val attempt = target as LinkAttempt
                // If the login finished before the delay ran out, done is set and this posted task
                // does nothing.
                if (!attempt.done.get()) {  // done 标志判断
                    AppLogger.logInfo("ConnectAction 登录PhoneLink失败 ：" + value)
                    val callback = attempt.callback
                    // The attempt is cancelled before its action disconnects, and both happen even
                    // when the callback is null.
                    attempt.cancel()
                    attempt.action.disconnect()
                    // 错误回调
                    if (callback != null) {
                        (callback.link as DetachablePadLink).isLinked.set(false)
                        (callback.link as DetachablePadLink).loggedIn.set(false)
                        // The flag resets above let a later connect on this same link pass its
                        // !isLinked && !loggedIn check and start again.
                        val resultHolder = callback.resultHolder as ResultHolder
                        ConnectNetworkUtils.logError(
                            "[connectSdk][LinkMqtt]",
                            "onConnectError, mqtt 连接失败，errorNo: $value"
                        )
                        val bundle = Bundle().apply {
                            putString("mqtt_link_result", "mqtt link onConnectError")
                            putBoolean("linkMqttResult", false)
                        }
                        val intent =
                            Intent("com.broadcast.notify_BLE_LINK_MQTT_NOTIFY").putExtra("bundle_data", bundle)
                        // Setting the package limits the broadcast to receivers in this
                        // application's own package.
                        intent.setPackage(ContextUtil.getApplication().packageName)
                        (resultHolder.target as Context).sendBroadcast(intent)
                        // After the broadcast, a SinkTaskRunnable with mode 0 is queued on the
                        // main thread.
                        ContextUtil.getMainHandler().post(SinkTaskRunnable(0))
                    }
                }
            }
        }
    }}
