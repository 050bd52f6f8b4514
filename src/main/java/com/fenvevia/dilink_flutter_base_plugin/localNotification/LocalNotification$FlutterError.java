/*
 * Unchecked exception for the notification package that pairs a message with a code string and an
 * optional details object.
 */
package com.fenvevia.dilink_flutter_base_plugin.localNotification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocalNotification$FlutterError extends RuntimeException {
  public final String code;
  public final Object details;

  public LocalNotification$FlutterError(
      @NonNull String code, @Nullable String message, @Nullable Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
