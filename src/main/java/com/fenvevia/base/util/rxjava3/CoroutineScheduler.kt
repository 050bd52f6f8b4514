/*
 * Adapts a CoroutineScope as an RxJava Scheduler whose workers launch delayed tasks in that scope.
 * Each createWorker call builds a new worker over the same shared scope.
 */
package com.fenvevia.base.util.rxjava3

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoroutineScheduler(private val scope: CoroutineScope) : Scheduler() {
    override fun createWorker(): Scheduler.Worker {
        return com.fenvevia.base.util.rxjava3.CoroutineWorker(scope)
    }

    class CoroutineWorker(private val scope: CoroutineScope) {
        /**
         * Returns the launched Job so the caller can cancel it, and cancelling during the delay
         * skips run; for example, 5 SECONDS waits 5000 ms first.
         */
        fun schedule(unit: TimeUnit, delay: Long, run: Runnable): Job {
            val job = scope.launch {
                delay(unit.toMillis(delay))
                run.run()
            }
            return job
        }
    }
}
