package com.fenvevia.base.util.coroutine

import kotlinx.coroutines.C_2
import kotlinx.coroutines.CoroutineScope

internal class BlockingTaskQueueOffer(
    private val outer: ConnectAction? = null,
    private val job: C_2,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // This block always fails with a NullPointerException.
        throw NullPointerException()
    }
}
