/*
 * Binds a fixed DiContainer as the first argument, turning a two-argument suspend function into a
 * one-argument one.
 */
package com.fenvevia.base.util.device

import com.fenvevia.base.util.di.core.DiContainer

class ProvideDebugBusChannel1 (private val fn: suspend (DiContainer, String) -> Any?, private val container: DiContainer): suspend (String) -> Any? {
    override suspend operator fun invoke(p0: String): Any? {
        return fn(container, p0)
    }
}
