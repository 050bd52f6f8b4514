/*
 * Extends Flutter's StandardMessageCodec so DioErrorInfo and DioRequest objects can cross a
 * channel. Each object is written as one tag byte followed by a standard list of its fields. On
 * the reading side, the object is rebuilt from that list by position. writeValue and
 * readValueOfType must keep the same tags and the same field order, and any other value falls
 * through to the standard codec.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

/** Codec with custom type tags: 128 for DioErrorInfo, 129 for DioRequest. */
public final class DioMessageCodec extends StandardMessageCodec {
  /**
   * Shared instance; the codec holds no fields, so one object can be reused.
   */
  public static final DioMessageCodec INSTANCE = new DioMessageCodec();

  @Override
  public final Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
    switch (type) {
      case (byte) 128:
        {
          ArrayList list = (ArrayList) readValue(buffer);
          DioErrorInfo info = new DioErrorInfo();
          info.code = (String) list.get(0);
          // Status is normalised to Long because the standard codec delivers an integer that fits
          // in 32 bits as Integer and a larger one as Long, e.g. 404 arrives as Integer and is
          // stored as 404L.
          Object status = list.get(1);
          info.status =
              status == null
                  ? null
                  : Long.valueOf(
                      status instanceof Integer
                          ? ((Integer) status).intValue()
                          : ((Long) status).longValue());
          info.details = list.get(2);
          return info;
        }
      case (byte) 129:
        {
          ArrayList list = (ArrayList) readValue(buffer);
          DioRequest request = new DioRequest();
          request.url = (String) list.get(0);
          Object method = list.get(1);
          // The method travels as an int used as a position in Dio$DioMethod.values(), while
          // writeValue sends method.index, so the two must coincide for each constant.
          request.method =
              method == null ? null : Dio$DioMethod.values()[((Integer) method).intValue()];
          Object connectTimeout = list.get(2);
          request.connectTimeout =
              connectTimeout == null
                  ? null
                  : Long.valueOf(
                      connectTimeout instanceof Integer
                          ? ((Integer) connectTimeout).intValue()
                          : ((Long) connectTimeout).longValue());
          Object receiveTimeout = list.get(3);
          request.receiveTimeout =
              receiveTimeout == null
                  ? null
                  : Long.valueOf(
                      receiveTimeout instanceof Integer
                          ? ((Integer) receiveTimeout).intValue()
                          : ((Long) receiveTimeout).longValue());
          Object sendTimeout = list.get(4);
          request.sendTimeout =
              sendTimeout == null
                  ? null
                  : Long.valueOf(
                      sendTimeout instanceof Integer
                          ? ((Integer) sendTimeout).intValue()
                          : ((Long) sendTimeout).longValue());
          request.headers = (Map) list.get(5);
          request.queryParameters = (Map) list.get(6);
          request.baseUrl = (String) list.get(7);
          request.token = (String) list.get(8);
          request.contentType = (String) list.get(9);
          return request;
        }
      default:
        // Tags other than the two custom ones are decoded by StandardMessageCodec.
        return super.readValueOfType(type, buffer);
    }
  }

  @Override
  public final void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
    if (value instanceof DioErrorInfo) {
      // The tag byte must precede the list so that the reading side hands the following bytes to
      // readValueOfType with this tag.
      stream.write(128);
      DioErrorInfo info = (DioErrorInfo) value;
      ArrayList list = new ArrayList<>(3);
      list.add(info.code);
      list.add(info.status);
      list.add(info.details);
      // Recursing with a plain ArrayList reaches super.writeValue, which encodes the list and its
      // elements.
      writeValue(stream, list);
    } else if (value instanceof DioRequest) {
      stream.write(129);
      DioRequest request = (DioRequest) value;
      // Ten slots, in the positions readValueOfType reads back: url, method, the three timeouts,
      // headers, queryParameters, baseUrl, token, contentType.
      ArrayList list = new ArrayList<>(10);
      list.add(request.url);
      Dio$DioMethod method = request.method;
      list.add(method == null ? null : Integer.valueOf(method.index));
      list.add(request.connectTimeout);
      list.add(request.receiveTimeout);
      list.add(request.sendTimeout);
      list.add(request.headers);
      list.add(request.queryParameters);
      list.add(request.baseUrl);
      list.add(request.token);
      list.add(request.contentType);
      writeValue(stream, list);
    } else {
      super.writeValue(stream, value);
    }
  }
}
