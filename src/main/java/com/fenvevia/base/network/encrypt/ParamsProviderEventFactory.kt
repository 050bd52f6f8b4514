/*
 * Creates a ParamsProviderDebugEvent that records the given from string; the container argument is
 * ignored.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.ParamsProviderDebugEvent
import com.fenvevia.base.util.di.core.DiContainer

internal object ParamsProviderEventFactory : (DiContainer, String) -> ParamsProviderDebugEvent {
    override fun invoke(provideDebugBusChannel: DiContainer, from: String): ParamsProviderDebugEvent = ParamsProviderDebugEvent(
        from,
    )
}
