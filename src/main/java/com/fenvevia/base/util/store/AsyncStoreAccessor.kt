package com.fenvevia.base.util.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AsyncStoreAccessor constructor(
    val store: AsyncStoreWrapper,
    val key: StoreKey
): StoreObserver {
    suspend fun read(): Any? {
        val store = this.store
        val key = this.key

        // The backend read is blocking, so it runs on the IO dispatcher and keeps the caller's
        // thread free.
        return withContext(Dispatchers.IO) { store.backend.get(key) }
    }

    suspend fun write(data: Any?) {
        val store = this.store
        val key = this.key
        val value = data

        store.set(key, value)
    }
}
