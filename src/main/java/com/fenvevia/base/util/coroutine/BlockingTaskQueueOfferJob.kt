/*
 * Adapts a suspend block with no receiver into a function of a CoroutineScope, ignoring the scope.
 */
package com.fenvevia.base.util.coroutine

import kotlinx.coroutines.CoroutineScope

internal class BlockingTaskQueueOfferJob(
    private val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return block()
    }
}
