package com.fenvevia.base.util.debug.lifecycle

import androidx.lifecycle.MutableLiveData

import com.fenvevia.base.util.debug.DebugBusEvent

// Forwards the payload of every received debug bus event into this live data.
@Suppress("UNCHECKED_CAST")
public fun <T : Any> MutableLiveData<T>.register(): suspend (DebugBusEvent<*>) -> Unit = { debugBusEvent: DebugBusEvent<*> ->
    postValue(debugBusEvent.data as T)
}

/**
 * Same as register; the cast to T is unchecked, so a mismatched payload is not caught here.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> MutableLiveData<T>.listenAsFlow(): suspend (DebugBusEvent<*>) -> Unit = { event ->
    postValue(event.data as T)
}
