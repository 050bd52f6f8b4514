/*
 * Suspend lambda that clears the wrapper's store when invoked; the scope plays no part.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreWrapperClear2(
    private val writer: AsyncStoreWrapper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        writer.store.clear()
    }
}
