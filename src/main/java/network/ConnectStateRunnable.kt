package network

import app.wifi.WifiNetworkCallback

/** A network's availability handed on to the main thread (kind 2): to the callback's value, a (Boolean) -> Unit. */
class ConnectStateRunnable(val callback: WifiNetworkCallback, val kind: Int, val available: Boolean) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (callback.value as? (Boolean) -> Unit)?.invoke(available)
    }
}
