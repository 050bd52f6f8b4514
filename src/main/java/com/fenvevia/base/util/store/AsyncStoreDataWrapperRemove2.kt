/*
 * Private suspend lambda object, typed CoroutineScope to Unit, that keeps the AsyncStoreAccessor
 * passed to its constructor.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreDataWrapperRemove2(
    private val outer: AsyncStoreAccessor
) : suspend (CoroutineScope) -> Unit {
    // Always fails with a NullPointerException.
    override suspend fun invoke(scope: CoroutineScope): Unit = throw NullPointerException()
}
