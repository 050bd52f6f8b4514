package androidx.appcompat.app

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import connect.helper.ConnectHelper

/** The app's own handler of ConnectHelper (merged into this package): message 9999 is the Wi-Fi connect timeout. */
class h(val helper: ConnectHelper, looper: Looper, val kind: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == 9999) {
            ConnectNetworkUtils.logDebug("[connectSdk][ConnectHelper]", "connect wifi timeout")
            helper.cancelConnectWifiTimeout()
            helper.sendConnectedTargetWifiNotify(false)
        }
    }
}
