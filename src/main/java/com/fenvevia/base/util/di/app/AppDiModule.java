package com.fenvevia.base.util.di.app;

import com.fenvevia.base.util.di.core.DiModule;

import kotlin.coroutines.Continuation;

public interface AppDiModule extends DiModule {
    /**
     * The Continuation parameter means Kotlin callers use this as a suspend function.
     */
    Object initialize(Continuation continuation);
}
