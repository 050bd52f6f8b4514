package com.fenvevia.base.network.oauth.logger

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.jvm.internal.i_2
import kotlin.reflect.B_2

/**
 * Nothing is cached, so every call looks the provider up again.
 */
class LogManagerInjectLambda(private val container: DiContainer, private val qualifier: String) : Function0<LogManager> {
  override fun invoke(): LogManager {
    val type = i_2.c(LogManager::class.java)
    // The cast throws if the registered provider is not a ModuleProvider.
    val provider = this.container.getProvider(B_2.b(type, false)) as ModuleProvider
    // A failed lookup gives null only when the type is nullable; otherwise the error is rethrown
    return provider.resolve(this.qualifier).getOrElse { error -> if (type.b()) null else throw error } as LogManager
  }
}
