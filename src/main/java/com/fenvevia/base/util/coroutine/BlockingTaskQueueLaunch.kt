package com.fenvevia.base.util.coroutine

import kotlinx.coroutines.CoroutineScope

internal class BlockingTaskQueueLaunch(
    private val task: CoroutineOrderedKey? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This block always fails with a NullPointerException.
        throw NullPointerException()
    }
}
