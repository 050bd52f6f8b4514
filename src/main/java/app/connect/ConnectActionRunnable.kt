/*
 * Runs when a car login succeeds. Unless the attempt is already done, it cancels the attempt,
 * marks the callback's link as logged in, and sends the result bundle as an app-local broadcast
 * through the result holder's context.
 */
package app.connect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import network.callback.ResultHolder
import pad.link.DetachablePadLink
import pad.link.LinkAttempt

/** The car accepted a login (kind 0): the link is up, and the connect flow hears it (linkMqttResult = true). */
class ConnectActionRunnable(val action: LinkAttempt, val kind: Int) : Runnable {
    override fun run() {
        // An attempt already done is skipped, so it sends no broadcast and touches no link.
        if (action.done.get()) return
        action.cancel()
        // Without a callback there is no link to mark and no context to send from, so the run
        // stops here.
        val callback = action.callback ?: return
        (callback.link as DetachablePadLink).loggedIn.set(true)
        ConnectNetworkUtils.logDebug("[connectSdk][LinkMqtt]", "onConnectSuccess, mqtt 登录成功")
        val bundle = Bundle().apply {
            putString("mqtt_link_result", "mqtt link onConnectSuccess")
            putBoolean("linkMqttResult", true)
        }
        val intent = Intent("com.broadcast.notify_BLE_LINK_MQTT_NOTIFY").putExtra("bundle_data", bundle)
        // setPackage limits the broadcast to this app's own package.
        intent.setPackage(ContextUtil.getApplication().packageName)
        ((callback.resultHolder as ResultHolder).target as Context).sendBroadcast(intent)
    }
}
