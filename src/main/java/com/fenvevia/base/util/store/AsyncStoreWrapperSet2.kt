/*
 * Suspend lambda that captures a key and a nullable value at construction and writes them to the
 * wrapper's store each time it runs.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreWrapperSet2(
    private val writer: AsyncStoreWrapper,
    private val key: StoreKey,
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        writer.store.set(key, value)
    }
}
