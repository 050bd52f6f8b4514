package com.fenvevia.base.util.store

import java.util.UUID

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StoreKtAwaitEdit2(
    private val store: Store,
    private val fn: (Store) -> Unit
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // A random UUID keeps each marker unique, so no other wait ends this loop.
        val key = StoreKey(UUID.randomUUID().toString(), typeOf<Int>().javaType)
        try {
            // Queue the edit with a unique marker key and poll until that key is present.
            store.edit(AwaitEditAction(fn, key))
            while (!store.contains(key)) {
                delay(50L)
            }
        } finally {
            // Runs even if cancelled during delay, so the marker is always removed.
            store.remove(key)
        }
    }
}
