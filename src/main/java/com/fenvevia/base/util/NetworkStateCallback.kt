/*
 * Converts callbacks for the default network into Boolean values sent to a callbackFlow producer.
 * Availability sends true. Loss or unavailability sends false. A capability change sends whether
 * capability 16 is present.
 */
package com.fenvevia.base.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

class NetworkStateCallback(private val channel: ProducerScope<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        NetStatusUtil.log.debug("onAvailable")
        // trySend never suspends the callback thread; once the channel is closed the value is
        // dropped instead of thrown.
        this.channel.trySend(true)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // This can repeat the true already sent by onAvailable; distinctUntilChanged in
        // LazyProvider collapses such repeats.
        val hasCapability = networkCapabilities.hasCapability(16)
        val log = NetStatusUtil.log
        log.debug("onCapabilitiesChanged: isConnected=$hasCapability, capabilities=$networkCapabilities")
        this.channel.trySend(hasCapability)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        NetStatusUtil.log.debug("onLost")
        this.channel.trySend(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        NetStatusUtil.log.debug("onUnavailable")
        this.channel.trySend(false)
    }
}
