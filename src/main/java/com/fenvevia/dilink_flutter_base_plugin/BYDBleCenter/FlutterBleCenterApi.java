/*
 * Sends native Bluetooth events to Dart over the Flutter messenger. Each notify method opens a
 * BasicMessageChannel with a fixed name and StandardMessageCodec and sends its arguments as one
 * positional list. The Dart reply goes to a BleVoidReply, which runs the given callback.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class FlutterBleCenterApi {

    public final BinaryMessenger messenger;
    public FlutterBleCenterApi(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public final void notifyCentralManagerDidUpdateState(Long state, BleVoidCallback callback) {
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(
                        messenger,
                        "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.centralManagerDidUpdateState",
                        new StandardMessageCodec()
                );
        // The single state value is wrapped in a list of one element, and the callback runs only
        // after Dart answers on this channel.
        channel.send(
                new ArrayList<Object>(Collections.singletonList(state)),
                new BleVoidReply(callback, 0)
        );
    }

    public final void notifyDidUpdateValueForCharacteristic(String peripheralUuid, String serviceUuid, String characteristicUuid, byte[] value, BleVoidCallback callback) {
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(
                        this.messenger,
                        "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.didUpdateValueForCharacteristic",
                        new StandardMessageCodec()
                );
        // Arguments are positional: peripheral, service and characteristic UUIDs, then the raw
        // value, which the codec sends as a byte array.
        channel.send(
                new ArrayList<Object>(Arrays.asList(peripheralUuid, serviceUuid, characteristicUuid, value)),
                new BleVoidReply(callback, 1)
        );
    }
}
