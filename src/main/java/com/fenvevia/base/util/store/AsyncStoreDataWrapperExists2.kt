/*
 * Private suspend lambda object, typed CoroutineScope to Boolean, that keeps the
 * AsyncStoreAccessor passed to its constructor.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreDataWrapperExists2(
    private val outer: AsyncStoreAccessor
) : suspend (CoroutineScope) -> Boolean {
    // Always fails with a NullPointerException.
    override suspend fun invoke(scope: CoroutineScope): Boolean = throw NullPointerException()
}
