package com.fenvevia.base.util.coroutine

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.m_2
import kotlin.reflect.B_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.z_2

class CoroutineProvider(
    val module: CoroutineModule,
    val kind: Int
) : (DiContainer) -> Any {

    override fun invoke(scope: DiContainer): Any {
        // Kind 0 serves CoroutineContext; every other value takes the CoroutineScope path, as kind
        // 1 does.
        return when (kind) {
            0 -> {
                val handlerClass = CoroutineExceptionHandler::class
                // Needs a CoroutineExceptionHandler bound under the empty name; a provider that is
                // not a ModuleProvider fails the cast.
                val result = (scope.getProvider(B_2.b(handlerClass, false)) as ModuleProvider).get("")
                val error = result.exceptionOrNull()
                if (error == null) {
                    val handler = result.getOrNull() as CoroutineExceptionHandler
                    return handler + Dispatchers.Main + z_2.c()
                }
                // A failed lookup surfaces as a null-cast NullPointerException when m_2.b() holds,
                // otherwise as its own error.
                if ((handlerClass as m_2).b()) {
                    throw NullPointerException("null cannot be cast to non-null type kotlinx.coroutines.CoroutineExceptionHandler")
                }
                throw error
            }
            else -> {
                val contextClass = CoroutineContext::class
                // Depends on the CoroutineContext binding, so a failure in the kind-0 path also
                // fails here.
                val result = (scope.getProvider(B_2.b(contextClass, false)) as ModuleProvider).get("")
                val error = result.exceptionOrNull()
                if (error == null) {
                    val context = result.getOrNull() as CoroutineContext
                    return z_2.a(context)
                }
                if ((contextClass as m_2).b()) {
                    throw NullPointerException("null cannot be cast to non-null type kotlin.coroutines.CoroutineContext")
                }
                throw error
            }
        }
    }
}
