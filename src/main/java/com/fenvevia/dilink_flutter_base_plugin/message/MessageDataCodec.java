/*
 * Extends the standard Flutter codec so that a MessageData is written as type byte 128 followed by
 * its twelve-slot list. Every other value uses the standard encoding. The shared INSTANCE serves
 * the channel that pushes data to Flutter.
 */
package com.fenvevia.dilink_flutter_base_plugin.message;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Codec that adds {@link MessageData} (type 128) to the standard message types.
 */
public final class MessageDataCodec extends StandardMessageCodec {
  public static final MessageDataCodec INSTANCE = new MessageDataCodec();

  @Override
  public final Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
    switch (type) {
      case (byte) 128:
        // Type 128 must be followed by a list; readValue decodes it and fromList rebuilds the
        // MessageData.
        return MessageData.fromList((ArrayList<Object>) readValue(buffer));
      default:
        return super.readValueOfType(type, buffer);
    }
  }

  @Override
  public final void writeValue(@NonNull ByteArrayOutputStream stream, Object value) {
    if (value instanceof MessageData) {
      stream.write(128);
      // Recurses through this writeValue, so a MessageData nested inside the list is encoded the
      // same way.
      writeValue(stream, ((MessageData) value).toList());
    } else {
      super.writeValue(stream, value);
    }
  }
}
