package handler.scheduler;

import io.reactivex.rxjava3.core.Scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerSchedulerHolder {
    public static final HandlerScheduler scheduler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        // Reading the field makes MainScheduler run its static initializer
        Scheduler mainScheduler = MainScheduler.scheduler;
        // Wraps the main looper, so every task posted through this scheduler runs on the main
        // thread.
        scheduler = new HandlerScheduler(new Handler(mainLooper));
    }
}
