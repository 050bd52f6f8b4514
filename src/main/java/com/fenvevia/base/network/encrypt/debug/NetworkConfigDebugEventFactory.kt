/*
 * Turns string debug inputs into NetworkConfigDebugEvent values: each builder parses its string,
 * then createEvent copies the current NetworkConfig.get() with that one field changed, so all
 * other fields keep their current values.
 */
package com.fenvevia.base.network.encrypt.debug

import com.fenvevia.base.network.encrypt.NetworkConfig
import com.fenvevia.base.network.interceptor.log.LogLevel

object NetworkConfigDebugEventFactory {

    fun useParamsUtils2(value: String): NetworkConfigDebugEvent {
        // toBooleanStrictOrNull accepts only exact "true" or "false"; any other input, such as
        // "TRUE" or "1", enables the flag.
        val enabled = value.toBooleanStrictOrNull() ?: true
        return createEvent { it.copy(useParamsUtils2 = enabled) }
    }

    fun logCrypto(value: String): NetworkConfigDebugEvent {
        return createEvent { it.copy(logCrypto = value.toBooleanStrictOrNull() ?: true) }
    }

    fun logLevel(value: String): NetworkConfigDebugEvent {
        // Names match ignoring case; input matching no entry falls back to HEADERS.
        val level = LogLevel.values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: LogLevel.HEADERS
        return createEvent { it.copy(logLevel = level) }
    }

    fun createEvent(transform: (NetworkConfig) -> NetworkConfig): NetworkConfigDebugEvent {
        val nextConfig = transform(NetworkConfig.get())
        return NetworkConfigDebugEvent(networkConfig = nextConfig)
    }

}
