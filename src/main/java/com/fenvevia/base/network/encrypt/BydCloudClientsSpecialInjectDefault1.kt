/*
 * Looks up BydCloudClients in a DI container under the given qualifier, returning the instance
 * found or rethrowing the lookup's failure.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class BydCloudClientsSpecialInjectDefault1(private val container: DiContainer, private val qualifier: String) : () -> BydCloudClients {
    // Resolves the instance from the container and unwraps the lookup result
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): BydCloudClients {
        val type = typeOf<BydCloudClients>()
        // The cast throws ClassCastException if the container's provider for this type is not a
        // ModuleProvider.
        val module = container.getProvider(type.javaType) as ModuleProvider
        val result = module.get<BydCloudClients>(qualifier)
        val error = result.exceptionOrNull()
        if (error == null) {
            // A successful result that holds null still fails here, because casting null to the
            // non-null type throws NullPointerException.
            return result.getOrNull() as BydCloudClients
        }
        if (type.isMarkedNullable) {
            throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.network.encrypt.BydCloudClients")
        }
        throw error
    }
}
