package com.fenvevia.base.util.rxjava3;

import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx3.SchedulerCoroutineDispatcher;

public final class RxLazyHolder {
    public static final RxLazyHolder INSTANCE = new RxLazyHolder();

    public static final Lazy<RxScope> schedulerA;

    public static final Lazy<RxScope> schedulerB;

    public static final Lazy<RxScope> schedulerC;

    public static final Lazy<RxScope> SCOPE;

    static {
        // Initialised in declaration order at class load; RxScope.getDefault reads schedulerA.
        // Main, IO, Rx computation and Rx single thread (the index lambdas 11 to 14)
        schedulerA = LazyKt.lazy(() -> new Rx3SchedulerImpl(Dispatchers.getMain()));
        schedulerB = LazyKt.lazy(() -> new Rx3SchedulerImpl(Dispatchers.getIO()));
        schedulerC = LazyKt.lazy(() -> new Rx3SchedulerImpl(new SchedulerCoroutineDispatcher(Schedulers.computation())));
        SCOPE = LazyKt.lazy(() -> new Rx3SchedulerImpl(new SchedulerCoroutineDispatcher(Schedulers.single())));
    }
}
