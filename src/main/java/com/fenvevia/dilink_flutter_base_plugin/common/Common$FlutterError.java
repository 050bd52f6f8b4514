/*
 * Unchecked exception that pairs its message with a code string and an optional details object,
 * both exposed as public final fields.
 */
package com.fenvevia.dilink_flutter_base_plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Common$FlutterError extends RuntimeException {
  public final String code;
  public final Object details;

  public Common$FlutterError(
      @NonNull String code, @Nullable String message, @Nullable Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
