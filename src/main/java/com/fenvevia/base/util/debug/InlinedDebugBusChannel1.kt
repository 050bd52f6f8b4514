package com.fenvevia.base.util.debug

import com.fenvevia.base.util.di.core.DiContainer

// Binds a channel function to the container it was provided from
internal class InlinedDebugBusChannel1<T>(private val fn: suspend (DiContainer, String) -> T, val thisProvide: DiContainer) : suspend (String) -> T {
    /**
     * The string passes through unchanged, and the container is always the captured one.
     */
    override suspend fun invoke(uuid: String): T{
        return fn(thisProvide, uuid)
    }
}
