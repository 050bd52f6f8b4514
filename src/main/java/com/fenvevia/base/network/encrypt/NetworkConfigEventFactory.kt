/*
 * Turns a string into a NetworkConfigDebugEvent by handing it to
 * NetworkConfigDebugEventFactory.useParamsUtils2; the container argument is not read.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.NetworkConfigDebugEvent
import com.fenvevia.base.network.encrypt.debug.NetworkConfigDebugEventFactory
import com.fenvevia.base.util.di.core.DiContainer

internal object NetworkConfigEventFactory : (DiContainer, String) -> NetworkConfigDebugEvent {
    override fun invoke(p1: DiContainer, p2: String): NetworkConfigDebugEvent = NetworkConfigDebugEventFactory.useParamsUtils2(
            p2
    )
}
