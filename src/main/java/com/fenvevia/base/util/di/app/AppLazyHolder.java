package com.fenvevia.base.util.di.app;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public abstract class AppLazyHolder {

    /**
     * Each field is set once when the class loads: a lazy Job() (the index lambdas 5 to 7).
     */
    public static final kotlin.Lazy<CompletableJob> moduleA = kotlin.LazyKt.lazy(() -> JobKt.Job(null));

    public static final kotlin.Lazy<CompletableJob> moduleB = kotlin.LazyKt.lazy(() -> JobKt.Job(null));

    public static final kotlin.Lazy<CompletableJob> moduleC = kotlin.LazyKt.lazy(() -> JobKt.Job(null));
}
