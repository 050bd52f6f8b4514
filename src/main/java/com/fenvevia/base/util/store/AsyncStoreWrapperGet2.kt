/*
 * Suspend lambda bound to one StoreKey that returns the store's current value for it, possibly
 * null.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreWrapperGet2(
    private val writer: AsyncStoreWrapper,
    private val key: StoreKey
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = writer.store.get(key)
}
