/*
 * Extends Flutter's StandardMessageCodec so that BleResponse objects can cross the channels. Every
 * other value falls through to the standard encoding. Reading and writing must keep the same field
 * order, because the list is positional and carries no names.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/** Message codec of NativeBleCenterApi; type 128 carries a BleResponse as a list of code, message and data. */
public final class NativeBleCenterApiCodec extends StandardMessageCodec {
  public static final NativeBleCenterApiCodec INSTANCE = new NativeBleCenterApiCodec();
  @Override
  public final Object readValueOfType(byte type, ByteBuffer buffer) {
    switch (type) {
      case (byte)128: {
        // The list must have at least three elements. A shorter list makes list.get throw
        // IndexOutOfBoundsException.
        ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
        BleResponse response = new BleResponse();
        Object code = list.get(0);
        // The code may arrive as Integer or Long depending on its size.
        response.code = code == null ? null : Long.valueOf(code instanceof Integer ? ((Integer) code).intValue() : ((Long) code).longValue());
        response.message = (String) list.get(1);
        response.data = list.get(2);
        return response;
      }
      default:
        return super.readValueOfType(type, buffer);
    }
  }
  @Override
  public final void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value instanceof BleResponse) {
      stream.write(128);
      BleResponse response = (BleResponse) value;
      ArrayList<Object> list = new ArrayList<>(3);
      list.add(response.code);
      list.add(response.message);
      list.add(response.data);
      // Recursing on the list reaches the superclass branch, because an ArrayList is not a
      // BleResponse. data must itself be something this codec can write.
      writeValue(stream, list);
    } else {
      super.writeValue(stream, value);
    }
  }
}
