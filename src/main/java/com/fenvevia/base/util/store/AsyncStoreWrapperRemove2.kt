/*
 * Suspend lambda that removes its bound StoreKey from the wrapper's store when invoked; any result
 * from remove is discarded.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreWrapperRemove2(
    private val writer: AsyncStoreWrapper,
    private val key: StoreKey
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        writer.store.remove(key)
    }
}
