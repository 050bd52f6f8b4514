/*
 * Supplies NetworkConfig: invoke builds a fresh one whatever is stored, while getNetworkConfig
 * returns the stored entry or a default.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.interceptor.log.LogLevel
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.core.DiContainer

internal object NetworkConfigProvider : (DiContainer) -> NetworkConfig {

    fun getNetworkConfig() = NetworkConfig.storeData.get() ?: NetworkConfig()

    override fun invoke(p1: DiContainer): NetworkConfig {
        with(NetworkConfig) {
            // Debug builds log whole bodies, others only headers.
            return NetworkConfig(logLevel = if (AppConfig.getInstance().isDebug()) {
                LogLevel.BODY
            } else {
                LogLevel.HEADERS
            })
        }
    }
}
