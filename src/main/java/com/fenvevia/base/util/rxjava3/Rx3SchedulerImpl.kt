/*
 * Runs Runnables on a coroutine dispatcher, either at once or after a delay in milliseconds, each
 * in its own coroutine under one scope backed by a SupervisorJob. Every call returns a
 * DisposableWrapper whose disposal cancels only that coroutine.
 */
package com.fenvevia.base.util.rxjava3

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class Rx3SchedulerImpl(private val dispatcher: CoroutineDispatcher) : RxScope {
    private val job = SupervisorJob()
    /**
     * Created on the first schedule call, and the supervisor job keeps one failing task from
     * cancelling the others.
     */
    val scope = lazy {
        CoroutineScope(job + dispatcher)
    }

    fun scheduleDelayed(time: Long, runnable: Runnable): DisposableWrapper {
        // The time is always read as milliseconds, so toMillis leaves it unchanged.
        val unit = TimeUnit.MILLISECONDS
        val job = scope.value.launch {
            // throw CancellationException
            delay(unit.toMillis(time))
            runnable.run()
        }
        // Cancelling while the coroutine is still in delay skips the runnable, but a runnable
        // already running is not interrupted.
        return DisposableWrapper(Disposable.fromAction { job.cancel() })
    }

    fun schedule(runnable: Runnable): DisposableWrapper {
        val job = scope.value.launch {
            runnable.run()
        }
        return DisposableWrapper(Disposable.fromAction { job.cancel() })
    }
}
