/*
 * RxJava worker that posts tasks to one Handler and can cancel them all at once. Each posted
 * Message carries the worker as its obj token, which lets dispose remove every pending task with
 * one removeCallbacksAndMessages call; after that, schedule returns an empty disposable.
 */
package handler.scheduler;

import io.reactivex.rxjava3.core.Scheduler.Worker;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Worker {
    public final Handler handler;
    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        ScheduledRunnable runnable;
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        runnable = new ScheduledRunnable(this.handler, run);
        Message message = Message.obtain(this.handler, runnable);
        message.obj = this;
        message.setAsynchronous(true);
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        // Checked again after posting: a dispose that ran between the first check and
        // sendMessageDelayed could not yet have removed this message.
        if (this.disposed) {
            this.handler.removeCallbacks(runnable);
            return EmptyDisposable.INSTANCE;
        }
        return runnable;
    }
}
