/*
 * A Kotlin Function1 callback that removes the stored activity lifecycle callback from the stored
 * application when invoked, then returns Unit.
 */
package com.fenvevia.base.util;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleCallbackUnregister implements Function1<Throwable, Unit> {
    public final Application application;
    public final ActivityResumeCallback lifecycleCallback;

    public LifecycleCallbackUnregister(Application application, ActivityResumeCallback lifecycleCallback) {
        this.application = application;
        this.lifecycleCallback = lifecycleCallback;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        // The throwable argument is ignored, so the same removal runs whatever value is passed,
        // including null.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallback);
        return Unit.INSTANCE;
    }
}
