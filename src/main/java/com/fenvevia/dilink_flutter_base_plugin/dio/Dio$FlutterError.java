package com.fenvevia.dilink_flutter_base_plugin.dio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Error carrying a code and details to report back to Flutter.
 */
public class Dio$FlutterError extends RuntimeException {
  /** The error code. */
  public final String code;

  /** The error details. */
  public final Object details;

  /**
   * Dio$FlutterError fields are sent to Flutter in the order code, getMessage(), details when
   * the handler catches this error.
   */
  public Dio$FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
