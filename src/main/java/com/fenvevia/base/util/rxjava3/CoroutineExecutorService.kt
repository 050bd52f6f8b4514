/*
 * Runs each Runnable as its own coroutine launched in the supplied scope, so that scope's
 * dispatcher and cancellation govern it, and offers a blocking call bounded by a timeout.
 */
package com.fenvevia.base.util.rxjava3

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

internal class CoroutineExecutorService(
    private val scope: CoroutineScope,
) {
    fun execute(command: Runnable) {
        scope.launch {
            command.run()
            throw NullPointerException()
        }
    }

    fun awaitTermination(timeout: Long, unit: TimeUnit) {
        runBlocking {
            // For example, a timeout of 2 SECONDS becomes 2000 ms, and zero or negative values
            // time out at once.
            withTimeout(unit.toMillis(timeout)) {
                throw NullPointerException()
            }
        }
    }
}
