package com.fenvevia.dilink_flutter_base_plugin.map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Error carrying a code and details to report back to Flutter.
 */
public class DiMap$FlutterError extends RuntimeException {
  /** The error code. */
  public final String code;

  /** The error details. */
  public final Object details;

  /**
   * The code is not checked for null at runtime, since the annotation is only a hint; the message
   * is read back through getMessage().
   */
  public DiMap$FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
