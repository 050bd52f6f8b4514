/*
 * Reads the log level through NetworkConfig.get() on every invoke instead of keeping a copy.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.interceptor.log.LogLevel

object BydCloudClientsNewClient4 : () -> LogLevel {
    override fun invoke(): LogLevel {
        return NetworkConfig.get().logLevel
    }
}
