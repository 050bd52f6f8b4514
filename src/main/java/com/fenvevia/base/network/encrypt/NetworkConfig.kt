/*
 * Holds mutable network settings such as the log level and crypto logging, kept in a StoreEntry
 * that the companion resolves from DiGlobalModule on first use. get and set go straight through
 * that entry. BydCloudClientsNewClient4 reads logLevel through get.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.interceptor.log.LogLevel
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.store.StoreEntry
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * config for network
 */
data class NetworkConfig(
    var useParamsUtils2: Boolean = true,
    var logLevel: LogLevel = LogLevel.BODY,
    var logCrypto: Boolean = false,
    var remoteTimeOffsetCap: Long = 30000L
) : java.io.Serializable {
    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        // Resolved lazily from the global DI module with an empty qualifier
        internal val storeData: StoreEntry<NetworkConfig> by lazy {
            // Kotlin's lazy is synchronized by default, so the lookup runs once across threads. If
            // it throws, the next access to storeData tries again.
            val type = typeOf<StoreEntry<NetworkConfig>>()
            val result = DiGlobalModule.getProvider(type.javaType).get<StoreEntry<NetworkConfig>>("")
            val error = result.exceptionOrNull()
            // On success the value is cast to StoreEntry<NetworkConfig>. A null value makes that
            // cast throw NullPointerException.
            if (error == null) {
                @Suppress("UNCHECKED_CAST")
                result.getOrNull() as StoreEntry<NetworkConfig>
            } else if (type.isMarkedNullable) {
                throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.store.StoreEntry<com.fenvevia.base.network.encrypt.NetworkConfig>")
            } else {
                throw error
            }
        }

        @JvmStatic
        fun get(): NetworkConfig {
            return storeData.get()
        }

        @JvmStatic
        fun set(networkConfig: NetworkConfig) {
            storeData.set(networkConfig)
        }
    }
}
