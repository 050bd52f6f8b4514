/*
 * Suspend lambda that returns every entry from the wrapper's store via getAll, cast to a
 * StoreKey-keyed map, ignoring the scope.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreWrapperAll2(
    private val writer: AsyncStoreWrapper
) : suspend (CoroutineScope) -> Map<StoreKey, Any?> {
    override suspend fun invoke(scope: CoroutineScope): Map<StoreKey, Any?> = writer.store.getAll() as Map<StoreKey, Any?>
}
