package com.fenvevia.base.util.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

internal class BlockingTaskQueueAwaitLazyJob(
    private val job: Job,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws ClassCastException when the job is not a Deferred.
        return (job as Deferred<*>).await()
    }
}
