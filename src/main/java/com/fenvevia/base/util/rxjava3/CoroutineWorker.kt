/*
 * Adapts a coroutine scope into an RxJava Scheduler.Worker. Each scheduled Runnable runs in a
 * coroutine launched on the scope but parented to the worker's own SupervisorJob, so disposing the
 * worker cancels all of them at once.
 */
package com.fenvevia.base.util.rxjava3

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CoroutineWorker(private val scope: CoroutineScope) : Scheduler.Worker() {
    private val job = SupervisorJob()

    // Disposing the worker cancels every task launched under its job.
    private val disposable by lazy {
        DisposableWrapper(JobDisposable(job))
    }

    override fun schedule(run: Runnable, time: Long, unit: TimeUnit): Disposable {
        // Passing this.job as context replaces the scope's job as parent, and a supervisor parent
        // keeps one failing task from cancelling its siblings.
        val job = scope.launch(this.job) {
            // Sub-millisecond delays truncate, e.g. 500 microseconds becomes delay(0).
            delay(unit.toMillis(time))
            run.run()
        }
        return DisposableWrapper(JobDisposable(job))
    }

    override fun dispose() {
        disposable.dispose()
    }

    override fun isDisposed(): Boolean = disposable.delegate.isDisposed
}
