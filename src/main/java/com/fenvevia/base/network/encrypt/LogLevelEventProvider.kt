/*
 * Maps a tag to a NetworkConfigDebugEvent by delegating to
 * NetworkConfigDebugEventFactory.logLevel; the container argument is not read.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.NetworkConfigDebugEvent
import com.fenvevia.base.network.encrypt.debug.NetworkConfigDebugEventFactory
import com.fenvevia.base.util.di.core.DiContainer

internal val LogLevelEventProvider: (DiContainer, String) -> NetworkConfigDebugEvent = { container, tag ->
    NetworkConfigDebugEventFactory.logLevel(tag)
}
