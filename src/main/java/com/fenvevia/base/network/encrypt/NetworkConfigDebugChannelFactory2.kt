/*
 * Builds a DebugChannel for NetworkConfigDebugEvent, binding the stored name and fn to whichever
 * container invoke receives.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.NetworkConfigDebugEvent
import com.fenvevia.base.util.debug.DebugChannel
import com.fenvevia.base.util.di.core.DiContainer
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

class NetworkConfigDebugChannelFactory2(
    private val name: String,
    private val fn: (DiContainer, String) -> Any?
) :
    (DiContainer) -> DebugChannel {
    override fun invoke(provide: DiContainer): DebugChannel {
        // The handler keeps this container, so each later request calls fn(container, name).
        return DebugChannel(name, typeOf<NetworkConfigDebugEvent>().javaType, NetworkConfigDebugChannelHandler2(fn, provide))
    }
}
