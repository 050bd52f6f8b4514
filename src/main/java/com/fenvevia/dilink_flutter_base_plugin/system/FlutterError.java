/*
 * Unchecked exception that carries a required error code and an optional details object alongside
 * its message, all fixed at construction.
 */
package com.fenvevia.dilink_flutter_base_plugin.system;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlutterError extends RuntimeException {
    public final String code;

    public final Object details;

    public FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
