package com.fenvevia.base.util.rxjava3

import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.CoroutineScope

/**
 * Each worker has its own job, so disposing one worker leaves other workers' tasks running.
 */
class CoroutineScheduler(private val scope: CoroutineScope) : Scheduler() {
    override fun createWorker(): Scheduler.Worker {
        return CoroutineWorker(scope)
    }
}
