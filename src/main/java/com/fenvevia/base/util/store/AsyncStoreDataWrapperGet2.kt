/*
 * Private suspend lambda object, typed CoroutineScope to a nullable Any, that keeps the
 * AsyncStoreAccessor passed to its constructor.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreDataWrapperGet2(
    private val outer: AsyncStoreAccessor
) : suspend (CoroutineScope) -> Any? {
    // Always fails with a NullPointerException.
    override suspend fun invoke(scope: CoroutineScope): Any? = throw NullPointerException()
}
