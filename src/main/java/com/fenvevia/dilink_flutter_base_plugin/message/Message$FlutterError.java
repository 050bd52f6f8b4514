package com.fenvevia.dilink_flutter_base_plugin.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Error carrying a code and details to report back to Flutter.
 */
public class Message$FlutterError extends RuntimeException {
  /** The error code. */
  public final String code;

  /** The error details. */
  public final Object details;

  /**
   * Message$FlutterError fields are sent to Flutter in the order code, getMessage(), details when
   * the handler catches this error.
   */
  public Message$FlutterError(@NonNull String code, @Nullable String message, @Nullable Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
