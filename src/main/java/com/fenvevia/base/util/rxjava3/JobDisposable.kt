/*
 * Wraps a coroutine Job as an RxJava Disposable that cancels the job and reports disposed once it
 * is cancelled or finished.
 */
package com.fenvevia.base.util.rxjava3

import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job

class JobDisposable(private val job: Job) : Disposable {
    override fun dispose() {
        job.cancel()
    }

    override fun isDisposed(): Boolean = job.isCancelled || job.isCompleted
}
