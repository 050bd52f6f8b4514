/*
 * Binds two Flutter channels, flutter2Native and flutter2NativeAsync, on the given messenger, both
 * using NativeMessageCodec. Each channel gets a NativeMessageHandler wrapping the same api, and
 * index 0 or 1 selects the branch that answers.
 */
package com.fenvevia.dilink_flutter_base_plugin.message;

import app.device.DeviceInfo2;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

public interface NativeMessageApi {
  /** Sets up an instance of `NativeMessageApi` to handle messages through the `binaryMessenger`. */
  static void setUp(BinaryMessenger binaryMessenger, DeviceInfo2 api) {
  {
  BasicMessageChannel<Object> channel =
      new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeMessageApi.flutter2Native", NativeMessageCodec.INSTANCE);
  // A null api removes the channel's handler instead of installing one, so setUp(messenger, null)
  // unbinds both channels.
  if (api != null) {
    channel.setMessageHandler(new NativeMessageHandler(api, 0));
  } else {
    channel.setMessageHandler(null);
  }
  }
  {
  BasicMessageChannel<Object> channel =
      new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeMessageApi.flutter2NativeAsync", NativeMessageCodec.INSTANCE);
  if (api != null) {
    channel.setMessageHandler(new NativeMessageHandler(api, 1));
  } else {
    channel.setMessageHandler(null);
  }
  }
  }
}
