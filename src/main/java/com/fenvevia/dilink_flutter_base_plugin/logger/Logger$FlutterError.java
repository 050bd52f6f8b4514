/*
 * Unchecked exception for the logger package that carries a code and optional details alongside
 * the message.
 */
package com.fenvevia.dilink_flutter_base_plugin.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Logger$FlutterError extends RuntimeException {
  public final String code;
  public final Object details;

  public Logger$FlutterError(
      @NonNull String code, @Nullable String message, @Nullable Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
