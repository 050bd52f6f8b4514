/*
 * Unchecked exception that carries a required error code and optional details alongside its
 * message; message and details may be null.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BYDBleCenter$FlutterError extends RuntimeException {
    public final String code;
    public final Object details;
    public BYDBleCenter$FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
