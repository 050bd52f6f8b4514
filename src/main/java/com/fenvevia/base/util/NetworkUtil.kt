/*
 * Checks connectivity through the application's ConnectivityManager and can suspend until the
 * shared network status flow reports a connection.
 */
package com.fenvevia.base.util

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

object NetworkUtil {
    var lastChecked = 0L

    // Suspends until the shared network status reports a connection.
    suspend fun awaitConnected() {
        // The direct check skips the flow when already connected; otherwise first { it } suspends
        // until a true value arrives.
        if (!isNetworkConnected()) {
            (NetStatusUtil.lazyNetStatus.value as StateFlow<Boolean>).first { it }
        }
    }

    fun getConnectivityManager(context: Context): ConnectivityManager? {
        return context.getApplicationContext().getSystemService("connectivity") as? ConnectivityManager
    }

    fun isNetworkConnected(): Boolean {
        getConnectivityManager(ContextUtil.getApplication())?.let {
            val network = it.getActiveNetwork()
            // The network counts as connected only when it is active and has capability 16. No
            // manager, no active network or null capabilities all give false.
            if (network == null) {
                return false
            }
            val networkCapabilities = it.getNetworkCapabilities(network)
            return networkCapabilities?.hasCapability(16) ?: false
        }
        return false
    }
}
