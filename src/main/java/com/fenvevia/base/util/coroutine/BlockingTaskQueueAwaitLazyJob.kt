package com.fenvevia.base.util.coroutine

import kotlinx.coroutines.C_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.D_2

internal class BlockingTaskQueueAwaitLazyJob(
    private val job: C_2,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws ClassCastException when the job is not a D_2.
        return (job as D_2).b0()
    }
}
