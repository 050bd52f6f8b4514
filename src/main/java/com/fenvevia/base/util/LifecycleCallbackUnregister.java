package com.fenvevia.base.util;

import android.app.Application;

import callbacks.EventCallback;
import kotlin.Unit;

public final class LifecycleCallbackUnregister implements EventCallback {
    public final Application application;
    public final ActivityResumeCallback lifecycleCallback;

    public LifecycleCallbackUnregister(Application application, ActivityResumeCallback lifecycleCallback) {
        this.application = application;
        this.lifecycleCallback = lifecycleCallback;
    }

    /**
     * The argument is ignored; this always unregisters the same callback and returns Unit.
     */
    @Override
    public Object invoke(Object throwable) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallback);
        return Unit.INSTANCE;
    }
}
