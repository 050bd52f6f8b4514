package com.fenvevia.base.util.debug.lifecycle

import androidx.lifecycle.W_2

import com.fenvevia.base.util.debug.DebugBusEvent

// Forwards the payload of every received debug bus event into this live data.
@Suppress("UNCHECKED_CAST")
public fun <T : Any> W_2<T>.register(): suspend (DebugBusEvent) -> Unit = { debugBusEvent: DebugBusEvent ->
    e(debugBusEvent.payload as T)
}

/**
 * Same as register; the cast to T is unchecked, so a mismatched payload is not caught here.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> W_2<T>.listenAsFlow(): suspend (DebugBusEvent) -> Unit = { event ->
    e(event.payload as T)
}
