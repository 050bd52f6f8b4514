/*
 * Binds fourteen named message channels on one BinaryMessenger to NativeBleCenterApiHandler
 * instances over a single BleCenterImpl, or unbinds all of them. Each block creates a
 * BasicMessageChannel with the shared codec, then either installs a handler or clears it. The
 * handlers differ only in the int passed with api, and the values 0 through 13 are each used
 * exactly once. Because the blocks do not follow numeric order, the int cannot be inferred from a
 * block's position. Calling setUp again on the same messenger replaces the earlier handlers, and
 * calling it with a null api removes them.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import app.ble.impl.BleCenterImpl;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** Message channels through which Flutter calls the native BLE center. */
public interface NativeBleCenterApi {

  /** Registers a handler for every NativeBleCenterApi channel, or clears them all when `api` is null. */
  static void setUp(BinaryMessenger binaryMessenger, BleCenterImpl api) {
    // Every channel uses the singleton codec, so a BleResponse can be sent as type 128 on any of
    // them.
    NativeBleCenterApiCodec codec = NativeBleCenterApiCodec.INSTANCE;
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.getBleState", codec);
      if (api != null) {
        // Handlers are all the same class over the same api, so this int is the only thing that
        // tells channels apart. Each channel needs its own value.
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 0));
      } else {
        // With a null api the channel is detached, and messages on it no longer reach any handler
        // registered here.
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.startScan", codec);
      if (api != null) {
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 1));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.stopScan", codec);
      if (api != null) {
        // stopScan takes 11, out of step with its position between startScan (1) and
        // routeToSetPage.
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 11));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.routeToSetPage", codec);
      if (api != null) {
        // routeToSetPage takes 12.
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 12));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.startConnect", codec);
      if (api != null) {
        // startConnect goes back to 2, and the values from here rise in order except for
        // disConnect.
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 2));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.disConnect", codec);
      if (api != null) {
        // disConnect takes 13, the highest value.
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 13));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.discoverServices", codec);
      if (api != null) {
        // discoverServices resumes the in-order run at 3.
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 3));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.discoverCharacteristics", codec);
      if (api != null) {
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 4));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.setNotifyValue", codec);
      if (api != null) {
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 5));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.writeValueForCharacteristic", codec);
      if (api != null) {
        // writeValueForCharacteristic takes 6.
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 6));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.getPeripheralConnectState", codec);
      if (api != null) {
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 7));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.readCharacteristicValue", codec);
      if (api != null) {
        // readCharacteristicValue takes 8, two after writeValueForCharacteristic.
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 8));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.clearPeripherals", codec);
      if (api != null) {
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 9));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.requestMtu", codec);
      if (api != null) {
        // requestMtu takes 10. Adding a channel needs a value not yet used, which would be 14.
        channel.setMessageHandler(new NativeBleCenterApiHandler(api, 10));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }
}
