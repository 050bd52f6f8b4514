/*
 * Resolves a CustomExceptionHandler for the given qualifier from the DiContainer each time it is
 * invoked.
 */
package com.fenvevia.base.network.encrypt.exception

import com.fenvevia.base.util.di.core.DiContainer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class CustomExceptionHandlerInject(
    private val container: DiContainer,
    private val qualifier: String,
) : () -> CustomExceptionHandler {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): CustomExceptionHandler {
        // The type is non-nullable, so isMarkedNullable is false and a failed lookup rethrows its
        // error.
        val type = typeOf<CustomExceptionHandler>()
        return container.getProvider(type.javaType).get<CustomExceptionHandler>(qualifier).getOrElse {
            // A failed lookup yields null only for nullable types
            if (type.isMarkedNullable) null as CustomExceptionHandler else throw it
        } as CustomExceptionHandler
    }
}
