/*
 * A Runnable that sends one message to Flutter each time it runs. The message goes over a
 * BasicMessageChannel with a plain StandardMessageCodec, built on the messenger of the shared
 * BaseFlutterPlugin.bleCenterApi. The device gives the MAC address and, for discovery, the
 * connection whose characteristic map is read when the task runs, not when it is created. The uuid
 * is both a lookup key and a message argument. Nothing is cached between runs, so each run builds
 * a new channel and sends a new message.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import app.dispatch.ModeHandler;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import plugin.flutter.BaseFlutterPlugin;

/**
 * Kind 0 reports the characteristics discovered for a service; any other kind reports
 * a completed write to a characteristic.
 */
public final class CharacteristicEventTask implements Runnable {
    /**
     * Only 0 is tested, so every other value, negative values included, takes the write branch.
     */
    public final int kind;
    public final BleGattCallback device;
    public final String uuid;

    public CharacteristicEventTask(BleGattCallback device, String uuid, int kind) {
        this.kind = kind;
        this.device = device;
        this.uuid = uuid;
    }

    @Override
    public final void run() {
        String uuid = this.uuid;
        BleGattCallback device = this.device;
        switch (this.kind) {
            case 0:
                {
                    // bleCenterApi is read at run time and its messenger is used, so it must be
                    // set before the task runs.
                    FlutterBleCenterApi flutterBleCenterApi = BaseFlutterPlugin.bleCenterApi;
                    String mac = device.mac;
                    BleDeviceConnection bleDeviceConnection = device.bleConnection;
                    LinkedHashMap characteristicMap;
                    Map map;
                    Set keySet;
                    List characteristics;
                    // If any link in this chain is missing (no connection, no map, or no entry for
                    // uuid), characteristics stays null and Flutter receives null rather than an
                    // empty list. An entry whose inner map is empty gives an empty list.
                    if (bleDeviceConnection != null && (characteristicMap = bleDeviceConnection.characteristicMap) != null
                            && (map = (Map) characteristicMap.get(uuid)) != null
                            && (keySet = map.keySet()) != null) {
                        // The outer map is keyed by uuid, and the keys of the inner map are what
                        // Flutter receives, copied into a list.
                        characteristics = kotlin.collections.CollectionsKt.toList((Iterable) keySet);
                    } else {
                        characteristics = null;
                    }
                    ModeHandler handler = new ModeHandler(12);
                    StandardMessageCodec codec = new StandardMessageCodec();
                    BinaryMessenger messenger = flutterBleCenterApi.messenger;
                    BasicMessageChannel channel = new BasicMessageChannel<>(messenger,
                            "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.didDiscoverCharacteristics",
                            codec);
                    // The message is a positional list: mac twice, then the uuid, then the
                    // characteristic keys.
                    List<Object> args = Arrays.asList(new Object[]{mac, mac, uuid, characteristics});
                    // The fixed-size list from Arrays.asList is copied into an ArrayList before
                    // sending, and the reply goes to a ModeHandler that wraps handler with 8.
                    channel.send(new ArrayList<>(args), new ModeHandler(handler, 8));
                    return;
                }
            default:
                {
                    FlutterBleCenterApi flutterBleCenterApi = BaseFlutterPlugin.bleCenterApi;
                    String mac = device.mac;
                    // The write report always carries 1 here; nothing from the write itself is
                    // passed into the task.
                    Long result = 1L;
                    ModeHandler handler = new ModeHandler(12);
                    StandardMessageCodec codec = new StandardMessageCodec();
                    BinaryMessenger messenger = flutterBleCenterApi.messenger;
                    BasicMessageChannel channel = new BasicMessageChannel<>(messenger,
                            "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.didWriteValueForCharacteristic",
                            codec);
                    List<Serializable> args = Arrays.asList(new Serializable[]{mac, mac, uuid, result});
                    // The reply wrapper gets 9 here and 8 in the discovery branch.
                    channel.send(new ArrayList<>(args), new ModeHandler(handler, 9));
                    return;
                }
        }
    }
}
