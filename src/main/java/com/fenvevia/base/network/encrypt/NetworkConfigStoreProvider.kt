/*
 * Resolves the Store from the container, fetches its NetworkConfig entry and attaches a policy
 * that calls the factory with that same container; a failed Store lookup is rethrown instead.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.lang.TypeUtils
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreEntry
import com.fenvevia.base.util.store.StoreKey
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

class NetworkConfigStoreProvider(private val factory: (DiContainer) -> Any?) : (DiContainer) -> StoreEntry<NetworkConfig> {
    override fun invoke(provide: DiContainer): StoreEntry<NetworkConfig> {
        val storeType = typeOf<Store>()
        // get yields a result object, so failure is read via exceptionOrNull rather than caught.
        val result = provide.getProvider(storeType.javaType).get<Store>("")
        val error = result.exceptionOrNull()
        if (error == null) {
            // The key pairs the type's name with its Java type; the unchecked cast lets a wrongly
            // typed factory result surface only where the value is used.
            @Suppress("UNCHECKED_CAST")
            return (result.getOrNull() as Store).getEntry<NetworkConfig>(
                StoreKey(
                    TypeUtils.nameOf(typeOf<NetworkConfig>().javaType),
                    typeOf<NetworkConfig>().javaType
                )
            ).withPolicy(NetworkConfigStoreEntryPolicy(factory, provide) as () -> NetworkConfig)
        }
        // A failed lookup for a nullable type is reported as a failed non-null cast
        if (storeType.isMarkedNullable) {
            throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.store.Store")
        }
        throw error
    }
}
