/*
 * Reports network connectivity as a coroutine flow. A default-network callback is registered when
 * collection starts and unregistered when collection ends. awaitConnected suspends on that flow
 * until a true value arrives. NetState names connection kinds and treats every kind except NET_NO
 * as connected.
 */
package com.fenvevia.base.util

import android.net.ConnectivityManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import logging.Logger2

class NetStatusUtil {

    companion object {
        @JvmField
        val log: Logger2 = CommonUtils.log.withTag("NetStatusUtil")

        @JvmField
        val lazyNetStatus: Lazy<Any?> = lazy(LazyProvider(0))

        init {
            lazy(LazyProvider(2))
        }

        // Emits the connection state reported by the default network callback
        fun getConnectedFlow(connectivityManager: ConnectivityManager): Flow<Boolean> = callbackFlow {
            val callback = NetworkStateCallback(this)
            connectivityManager.registerDefaultNetworkCallback(callback)
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }

        // Suspends until the flow reports a connected state
        suspend fun awaitConnected(connectivityManager: ConnectivityManager) {
            // Taking the first true value ends collection, which runs awaitClose and unregisters
            // the callback.
            getConnectedFlow(connectivityManager).first { it }
        }
    }

    //当前网络情况
    enum class NetState {
        NET_NO, NET_2G, NET_3G, NET_4G, NET_WIFI, NET_UNKNOWN;

        fun isConnected(): Boolean = this != NET_NO
    }

}
