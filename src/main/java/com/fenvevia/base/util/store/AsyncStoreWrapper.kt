package com.fenvevia.base.util.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal open class AsyncStoreWrapper constructor(
    val backend: StoreBase
): StoreSpec, StoreBase by backend {
    suspend fun set(key: StoreKey, value: Any?) {
        // The blocking put is moved onto the IO dispatcher.
        withContext(Dispatchers.IO) { backend.put(key, value) }
    }
}
