/*
 * Maps a tag to a NetworkConfigDebugEvent by delegating to
 * NetworkConfigDebugEventFactory.logCrypto; the container argument is not read.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.NetworkConfigDebugEvent
import com.fenvevia.base.network.encrypt.debug.NetworkConfigDebugEventFactory
import com.fenvevia.base.util.di.core.DiContainer

internal val LogCryptoEventProvider: (DiContainer, String) -> NetworkConfigDebugEvent = { container, tag ->
    NetworkConfigDebugEventFactory.logCrypto(tag)
}
