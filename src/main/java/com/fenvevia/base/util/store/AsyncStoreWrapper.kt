package com.fenvevia.base.util.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal open class AsyncStoreWrapper constructor(
    val backend: StoreBase
): StoreSpec, StoreBase by backend {
    /** The wrapped store (the async steps and edit read it under this name). */
    val store: Store get() = backend as Store

    suspend fun set(key: StoreKey, value: Any?) {
        // The blocking put is moved onto the IO dispatcher.
        withContext(Dispatchers.IO) { backend.put(key, value) }
    }
}

/** Store.put under the name the async steps call it by. */
internal fun Store.set(key: StoreKey, value: Any?) = put(key, value)
