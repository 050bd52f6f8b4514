/*
 * Plain mutable holder for one request's parameters; every field may be null, and DioMessageCodec
 * carries the fields as a ten-slot list in declaration order.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio;

import androidx.annotation.Nullable;

import java.util.Map;

/** Request data exchanged with the Dart side. */
public final class DioRequest {
  public @Nullable String url;

  public @Nullable Dio$DioMethod method;

  public @Nullable Long connectTimeout;

  public @Nullable Long receiveTimeout;

  public @Nullable Long sendTimeout;

  public @Nullable Map headers;

  public @Nullable Map queryParameters;

  public @Nullable String baseUrl;

  public @Nullable String token;

  public @Nullable String contentType;
}
