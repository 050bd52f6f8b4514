/*
 * Suspend lambda bound to one StoreKey that reports whether the wrapper's store holds it, reading
 * the store at call time.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreWrapperContains2(
    private val writer: AsyncStoreWrapper,
    private val key: StoreKey
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = writer.store.contains(key)
}
