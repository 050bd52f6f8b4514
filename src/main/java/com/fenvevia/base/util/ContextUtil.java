/*
 * Keeps process-wide statics: the application object, a handler taken once from a lazy holder, and
 * an ActivityControl slot that starts as null.
 */
package com.fenvevia.base.util;

import android.app.Application;
import android.os.Handler;

import com.fenvevia.aeri.core.constants.ActivityControl;

import kotlin.Lazy;
import kotlin.LazyKt;
import logging.Logger2;

public abstract class ContextUtil {
    public static final Logger2 log = CommonUtils.log.withTag("ContextUtil");

    public static Application application;
    public static Handler mainHandler;
    public static final Lazy<Handler> mainHandlerLazy = LazyKt.lazy((kotlin.jvm.functions.Function0) new LazyProvider(1));

    public static ActivityControl aeriConfig = null;

    /**
     * 获取应用上下文，
     * 只要保证 {@link ContextUtil#application} 已被初始化，即可使用该方法。
     *
     * @return {@link Application}
     */
    public static Application getApplication() {
        // This class never assigns application, so callers have to set it first. If it is still
        // null, the failure is only logged and null is returned; nothing is thrown.
        if (application == null) {
            RuntimeException e = new RuntimeException("Application is not initialized");
            log.logException(e);
        }
        return application;
    }


    public static Handler getMainHandler() {
        // The lazy value is copied into mainHandler on first use, so later calls read the field
        // directly.
        if (mainHandler == null) {
            mainHandler = mainHandlerLazy.getValue();
        }
        return mainHandler;
    }
}
