/*
 * Mutable error record whose three nullable fields DioMessageCodec encodes as one list.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio;

import androidx.annotation.Nullable;

public final class DioErrorInfo {
  public @Nullable String code;

  public @Nullable Long status;

  public @Nullable Object details;
}
