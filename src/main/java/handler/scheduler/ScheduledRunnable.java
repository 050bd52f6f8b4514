/*
 * Wraps a task so it can run on a Handler and be cancelled as an RxJava Disposable. The kind
 * field, set by the constructor, picks between two behaviors. A Handler-bound task removes itself
 * from the queue on dispose and runs whenever it is delivered, reporting errors to RxJavaPlugins.
 * A worker-bound task disposes its whole worker, skips running once disposed, and on failure
 * disposes, reports the error and rethrows it.
 */
package handler.scheduler;

import io.reactivex.rxjava3.core.Scheduler.Worker;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import android.os.Handler;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ScheduledRunnable implements Runnable, Disposable {
    public final Runnable runnable;
    public final Object target;
    // 0: target is the Handler the runnable was posted to; 1: target is the owning Worker
    public final int kind;
    public volatile boolean disposed;

    public ScheduledRunnable(Runnable runnable, Worker worker) {
        this.kind = 1;
        this.runnable = runnable;
        this.target = worker;
    }

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.kind = 0;
        this.target = handler;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Handler handler;
        switch (kind) {
            case 0:
                handler = (Handler) target;
                // removeCallbacks drops every pending post of this exact instance, so a delayed
                // task that has not started will not fire.
                handler.removeCallbacks(this);
                this.disposed = true;
                break;
            default:
                this.disposed = true;
                ((Worker) this.target).dispose();
                break;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return disposed;
            default:
                return this.disposed;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    this.runnable.run();
                } catch (Throwable error) {
                    RxJavaPlugins.onError(error);
                }
                break;
            default:
                if (!this.disposed) {
                    try {
                        this.runnable.run();
                    } catch (Throwable error) {
                        // The owning worker is shut down before the error is reported and
                        // rethrown.
                        dispose();
                        RxJavaPlugins.onError(error);
                        throw error;
                    }
                }
                break;
        }
    }
}
