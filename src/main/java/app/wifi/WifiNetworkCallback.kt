/*
 * Network callback whose behaviour depends on kind. Kind 0 serves a WifiDirectConnector: it binds
 * the process to the network once it is available and posts a task on the connector's handler. Any
 * other kind posts a ConnectStateRunnable carrying true to the main handler when a network becomes
 * available. Only kind 1 posts false when the network is lost.
 */
package app.wifi

import android.net.ConnectivityManager
import android.net.Network
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import network.ConnectStateRunnable
import com.fenvevia.base.util.ContextUtil
import pad.link.SinkTaskRunnable

class WifiNetworkCallback(@JvmField val value: Any?, @JvmField val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                val connector = value as WifiDirectConnector
                val connectivityManager = connector.connectivityManager
                // Routes all of the process's new sockets over this network. connectivityManager
                // is set before the request is made, so it is non-null here.
                connectivityManager!!.bindProcessToNetwork(network)
                ConnectNetworkUtils.logDebug("WiFiDirectConn", "connWifiByNetworkSpecifier,WIFI onAvailable")
                connector.handler.post(SinkTaskRunnable(1))
            }
            else -> {
                val runnable = ConnectStateRunnable(this, 2, true)
                ContextUtil.getMainHandler().post(runnable)
            }
        }
    }
    override fun onLost(network: Network) {
        when (kind) {
            1 -> {
                val runnable = ConnectStateRunnable(this, 2, false)
                ContextUtil.getMainHandler().post(runnable)
            }
            else -> super.onLost(network)
        }
    }
    override fun onUnavailable() {
        when (kind) {
            // For kind 0, an unavailable network is only logged, and nothing is reported to the
            // connector.
            0 -> ConnectNetworkUtils.logDebug("WiFiDirectConn", "connWifiByNetworkSpecifier,WIFI onUnavailable")
            else -> super.onUnavailable()
        }
    }
}
