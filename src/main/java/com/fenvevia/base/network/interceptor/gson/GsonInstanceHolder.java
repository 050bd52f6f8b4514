package com.fenvevia.base.network.interceptor.gson;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Exposes nothing. Its only work is the static block, which the JVM runs once, when the class is
 * first initialized.
 */
public final class GsonInstanceHolder {
    // Sets up the synchronized lazy Gson instance
    static {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, GsonOperatorCompanionInstance.INSTANCE);
    }
}
