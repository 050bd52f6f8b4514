/*
 * Fixes fn's container argument, so invoke(name) calls fn(provide, name) and returns its result
 * unchanged.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiContainer

class NetworkConfigDebugChannelHandler4(private val fn: (DiContainer, String) -> Any?, private val provide: DiContainer) : suspend (String) -> Any? {
    override suspend fun invoke(name: String): Any? = fn(provide, name)
}
