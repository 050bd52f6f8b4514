package com.fenvevia.base.network.interceptor.gson;

import kotlin.LazyThreadSafetyMode;
import kotlin.d_2;

/**
 * Exposes nothing. Its only work is the static block, which the JVM runs once, when the class is
 * first initialized.
 */
public final class GsonInstanceHolder {
    // Sets up the synchronized lazy Gson instance
    static {
        d_2.c(LazyThreadSafetyMode.SYNCHRONIZED, GsonOperator$Companion$instance$2.INSTANCE);
    }
}
