/*
 * Exposes three logging operations to Dart, each on its own message channel. A message arriving on
 * a channel is decoded by StandardMessageCodec and handed to a LoggerMessageHandler, which holds
 * the api and a fixed operation number (0, 1 or 2). setUp must run before Dart calls any
 * operation, and a second call with null detaches all three channels.
 */
package com.fenvevia.dilink_flutter_base_plugin.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

public interface LoggerApi2 {
  void initXlog(Boolean consoleOpen);

  /**
   * XlogLoggerImpl turns a null tag into "Logger", so a null tag is accepted there.
   */
  void log(Logger$LoggerLevel level, String tag, String message);

  /**
   * There is no return value: the outcome arrives later through result, which XlogLoggerImpl calls
   * from an IO thread after this method has already returned.
   */
  void uploadLog(String imeiMd5, String appVersion, String phoneNumber, String vin, LoggerCallback result);

  /**
   * Registers one channel per operation, and a null api clears all three handlers. The number
   * given to LoggerMessageHandler selects the operation, and the channel names must match the Dart
   * side.
   */
  static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable LoggerApi2 api) {
    {
      BasicMessageChannel<Object> initLogChannel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeLoggerApi.initLog",
              new StandardMessageCodec());
      if (api != null) {
        initLogChannel.setMessageHandler(new LoggerMessageHandler(api, 0));
      } else {
        initLogChannel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> writeLogChannel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeLoggerApi.writeLog",
              new StandardMessageCodec());
      if (api != null) {
        writeLogChannel.setMessageHandler(new LoggerMessageHandler(api, 1));
      } else {
        writeLogChannel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> uploadLogChannel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeLoggerApi.uploadLog",
              new StandardMessageCodec());
      if (api != null) {
        uploadLogChannel.setMessageHandler(new LoggerMessageHandler(api, 2));
      } else {
        uploadLogChannel.setMessageHandler(null);
      }
    }
  }
}
