package com.fenvevia.base.util;

import java.io.Closeable;

/** Closes quietly: a failure to close is ignored. */
public abstract class IoUtils {
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
