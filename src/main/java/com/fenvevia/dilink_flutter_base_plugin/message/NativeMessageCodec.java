/*
 * Codec for the two NativeMessageApi channels. A MessageData is encoded as type byte 128 followed
 * by its twelve-slot list, and every other value uses the standard Flutter encoding. One shared
 * INSTANCE serves both channels.
 */
package com.fenvevia.dilink_flutter_base_plugin.message;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Codec used by NativeMessageApi; adds {@link MessageData} (type 128) to the standard message types.
 */
public final class NativeMessageCodec extends StandardMessageCodec {
  public static final NativeMessageCodec INSTANCE = new NativeMessageCodec();

  @Override
  public final Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
    switch (type) {
      case (byte) 128:
        // Type 128 must be followed by a list value; readValue decodes it and fromList rebuilds
        // the MessageData.
        return MessageData.fromList((ArrayList<Object>) readValue(buffer));
      default:
        return super.readValueOfType(type, buffer);
    }
  }

  @Override
  public final void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
    if (value instanceof MessageData) {
      stream.write(128);
      // Recurses through this writeValue, so nested MessageData values are tagged with 128 too.
      writeValue(stream, ((MessageData) value).toList());
    } else {
      super.writeValue(stream, value);
    }
  }
}
