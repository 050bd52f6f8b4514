/*
 * Suspend lambda that hands fn a new AsyncStoreWrapper built around writer's store and returns
 * once fn completes; the scope plays no part.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreWrapperEdit21(
    private val fn: suspend (AsyncStoreWrapper) -> Unit,
    private val writer: AsyncStoreWrapper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fn(AsyncStoreWrapper(writer.store))
    }
}
