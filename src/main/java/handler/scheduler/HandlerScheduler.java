/*
 * RxJava scheduler that runs work on an Android Handler's thread. Workers from createWorker post
 * through the same Handler, while scheduleDirect posts a single task wrapped in a
 * ScheduledRunnable whose dispose removes it from the queue.
 */
package handler.scheduler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Scheduler.Worker;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        ScheduledRunnable task = new ScheduledRunnable(this.handler, runnable);
        Message message = Message.obtain(this.handler, task);
        // Asynchronous messages are not held back by synchronization barriers in the Looper queue.
        message.setAsynchronous(true);
        // The delay is converted to milliseconds for the Handler, so 2 seconds becomes 2000.
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        return task;
    }
}
