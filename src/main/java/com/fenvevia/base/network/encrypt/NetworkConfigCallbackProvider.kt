/*
 * Supplies a new NetworkConfigDebugEvent.Callback on every call and does not read the container it
 * is given.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.NetworkConfigDebugEvent
import com.fenvevia.base.util.di.core.DiContainer

internal object NetworkConfigCallbackProvider : (DiContainer) -> NetworkConfigDebugEvent.Callback {
    override fun invoke(provideDebugBusCallback: DiContainer): NetworkConfigDebugEvent.Callback = NetworkConfigDebugEvent.Callback()
}
