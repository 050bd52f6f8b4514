package handler.scheduler;

import io.reactivex.rxjava3.core.Scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerSchedulerHolder {
    public static final HandlerScheduler scheduler;

    static {
        Looper mainLooper = Looper.getMainLooper();
        // Wraps the main looper, so every task posted through this scheduler runs on the main
        // thread.
        scheduler = new HandlerScheduler(new Handler(mainLooper));
        // Reading the field makes MainScheduler run its static initializer, which reads the
        // scheduler set above
        Scheduler mainScheduler = MainScheduler.scheduler;
    }
}
