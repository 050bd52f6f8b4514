/*
 * Wraps an AppDiModule so that it is initialized at most once, and exposes the wrapped module's
 * DiModule members through delegation. When AppFlags is disabled, the module runs inside
 * ErrorResult.tryOrNull without logging. Otherwise it runs with debug logs of its name, its order
 * and the elapsed milliseconds.
 */
package com.fenvevia.base.util.di.app

import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.app.AppFlags
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.error.ErrorResult

import java.util.concurrent.atomic.AtomicBoolean

data class InitializerEntry(
    val isInitialized: AtomicBoolean,
    val initializer: AppDiModule,
) : DiModule by initializer {

    suspend fun initialize() {
        // The flag is set before running, so an initialize that fails is never retried.
        if (!isInitialized.compareAndSet(false, true)) return
        if (!AppFlags.enabled) {
            ErrorResult.tryOrNull {
                initializer.initialize()
            }
            return
        }
        val log = CommonUtils.log.withTag("InitializerEntry")
        var startTime = System.currentTimeMillis()
        // For a launch, the factory's class gives the name, since every DiLaunch would otherwise
        // log the same class.
        val name = (initializer as? DiLaunch<*>)?.factory?.javaClass?.name
            ?: initializer.javaClass.name
        log.debug("#DiInitializerTrace: $name initializing... #${initializer.order}")
        // Unlike the disabled branch, exceptions here reach the caller.
        initializer.initialize()
        log.debug("#DiInitializerTrace: $name initialized, cost: ${(System.currentTimeMillis() - startTime)}ms")
    }
}
