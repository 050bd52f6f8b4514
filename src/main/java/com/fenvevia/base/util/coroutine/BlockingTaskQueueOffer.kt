/*
 * Holds an optional ConnectAction and a Job behind a suspend function type that takes a
 * CoroutineScope, so it fits wherever such a block is expected.
 */
package com.fenvevia.base.util.coroutine

import interceptor.ConnectAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class BlockingTaskQueueOffer(
    private val outer: ConnectAction? = null,
    private val job: Job,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // This block always fails with a NullPointerException.
        throw NullPointerException()
    }
}
