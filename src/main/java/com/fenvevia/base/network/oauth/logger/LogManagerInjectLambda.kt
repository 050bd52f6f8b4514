package com.fenvevia.base.network.oauth.logger

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Nothing is cached, so every call looks the provider up again.
 */
class LogManagerInjectLambda(private val container: DiContainer, private val qualifier: String) : Function0<LogManager> {
  @OptIn(ExperimentalStdlibApi::class)
  override fun invoke(): LogManager {
    val type = typeOf<LogManager>()
    // The cast throws if the registered provider is not a ModuleProvider.
    val provider = this.container.getProvider(type.javaType) as ModuleProvider
    // A failed lookup gives null only when the type is nullable; otherwise the error is rethrown
    return provider.get<LogManager>(this.qualifier).getOrElse { error -> if (type.isMarkedNullable) null else throw error } as LogManager
  }
}
