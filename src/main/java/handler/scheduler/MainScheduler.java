/*
 * Exposes the main-thread HandlerScheduler from HandlerSchedulerHolder and fails initialization if
 * it is null; either class may initialize first, because the holder sets its field before it reads
 * this one.
 */
package handler.scheduler;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public abstract class MainScheduler {
    public static final Scheduler scheduler;

    static {
        HandlerScheduler mainScheduler;
        try {
            mainScheduler = HandlerSchedulerHolder.scheduler;
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        scheduler = mainScheduler;
    }
}
