/*
 * Builds the coroutine objects that CoroutineModule binds. Kind 0 combines the container's
 * exception handler, the main dispatcher and a fresh supervisor job into one context. Any other
 * kind wraps the container's CoroutineContext in a CoroutineScope. Each branch reads its
 * dependency as a Result from the container's provider and throws the failure if the lookup did
 * not succeed.
 */
package com.fenvevia.base.util.coroutine

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoroutineProvider(
    val module: CoroutineModule,
    val kind: Int
) : (DiContainer) -> Any {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(scope: DiContainer): Any {
        return when (kind) {
            0 -> {
                val handlerClass = typeOf<CoroutineExceptionHandler>()
                val result = (scope.getProvider(handlerClass.javaType) as ModuleProvider).get<Any?>("")
                val error = result.exceptionOrNull()
                if (error == null) {
                    val handler = result.getOrNull() as CoroutineExceptionHandler
                    // Each call makes a new SupervisorJob, so a failing child does not cancel its
                    // siblings under this context.
                    return handler + Dispatchers.Main + SupervisorJob()
                }
                // A failed lookup surfaces as a null-cast NullPointerException when the type is nullable,
                // otherwise as its own error.
                if (handlerClass.isMarkedNullable) {
                    throw NullPointerException("null cannot be cast to non-null type kotlinx.coroutines.CoroutineExceptionHandler")
                }
                throw error
            }
            else -> {
                val contextClass = typeOf<CoroutineContext>()
                val result = (scope.getProvider(contextClass.javaType) as ModuleProvider).get<Any?>("")
                val error = result.exceptionOrNull()
                if (error == null) {
                    val context = result.getOrNull() as CoroutineContext
                    // CoroutineScope adds a Job only when the context lacks one; the kind-0
                    // context already carries a SupervisorJob.
                    return CoroutineScope(context)
                }
                if (contextClass.isMarkedNullable) {
                    throw NullPointerException("null cannot be cast to non-null type kotlin.coroutines.CoroutineContext")
                }
                throw error
            }
        }
    }
}
