package com.fenvevia.base.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import logging.Logger2;

public abstract class NetStatusUtil {
    public static final Logger2 log = CommonUtils.log.withTag("NetStatusUtil");

    /**
     * Built on the first getValue() call, as Kotlin lazy does.
     */
    public static final Lazy lazyNetStatus = LazyKt.lazy(new LazyProvider(0));

    static {
        LazyKt.lazy(new LazyProvider(2));
    }
}
