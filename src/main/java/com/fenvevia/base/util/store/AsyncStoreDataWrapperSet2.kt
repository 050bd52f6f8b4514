/*
 * Private suspend lambda object, typed CoroutineScope to Unit, that keeps the AsyncStoreAccessor
 * and the nullable value passed to its constructor.
 */
package com.fenvevia.base.util.store

import kotlinx.coroutines.CoroutineScope

private class AsyncStoreDataWrapperSet2(
    private val outer: AsyncStoreAccessor,
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {
    // Always fails with a NullPointerException.
    override suspend fun invoke(scope: CoroutineScope): Unit = throw NullPointerException()
}
