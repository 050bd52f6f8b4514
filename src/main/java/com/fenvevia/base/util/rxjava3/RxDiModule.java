/*
 * DI module that, when initialize runs, installs RxJava's global error handler and routes Rx IO
 * scheduling to a coroutine-backed scheduler. That scheduler is built from the scope of
 * RxLazyHolder.schedulerB. The module reports no submodules and order 0.
 */
package com.fenvevia.base.util.rxjava3;

import com.fenvevia.base.util.di.app.AppDiModule;
import com.fenvevia.base.util.di.core.DiModuleKt;
import com.fenvevia.base.util.di.core.DiScope;

import java.util.List;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class RxDiModule implements AppDiModule {

    /**
     * Built on the first IO-scheduler request and cached, so every later request gets the same
     * CoroutineScheduler.
     */
    public final Lazy<CoroutineScheduler> scope$delegate = LazyKt.lazy(() -> new CoroutineScheduler(((Rx3SchedulerImpl) RxLazyHolder.schedulerB.getValue()).getScope().getValue()));

    public RxDiModule() {
        LazyKt.lazy(() -> new CoroutineScheduler(((Rx3SchedulerImpl) RxLazyHolder.schedulerC.getValue()).getScope().getValue()));
    }

    @Override
    public final DiScope getScope() {
        return DiModuleKt.keyOf(this);
    }

    @Override
    public final Object initialize(Continuation continuation) {
        // Sets RxJava's global hooks, so every call to initialize replaces those of the
        // previous call.
        RxJavaPlugins.setErrorHandler(RxErrorHandler.INSTANCE);
        // Rx IO work runs on this module's coroutine scheduler (over the IO dispatcher).
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> (Scheduler) scope$delegate.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public final List getSubModules() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getOrder() {
        return 0;
    }
}
