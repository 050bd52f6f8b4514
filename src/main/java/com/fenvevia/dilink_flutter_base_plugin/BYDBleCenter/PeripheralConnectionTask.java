/*
 * Tells Flutter about a connection change for one BleGattCallback by sending a message of mac, mac
 * on a channel chosen by kind. Both branches create a new StandardMessageCodec channel on the
 * messenger of BaseFlutterPlugin.bleCenterApi when the task runs, so that field must be set first.
 * Each branch passes the reply to a ModeHandler that wraps a new ModeHandler(12). The branches
 * differ only in channel name and in the wrapper's second argument. No state is kept, so each run
 * sends another message.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import app.dispatch.ModeHandler;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import plugin.flutter.BaseFlutterPlugin;

/** Tells Flutter that a peripheral connected (kind 0) or disconnected (any other kind). */
public final class PeripheralConnectionTask implements Runnable {
    /**
     * Only 0 is tested, so every other value, negative values included, selects the disconnect
     * report.
     */
    public final int kind;
    public final BleGattCallback device;

    public PeripheralConnectionTask(BleGattCallback device, int kind) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    FlutterBleCenterApi flutterBleCenterApi = BaseFlutterPlugin.bleCenterApi;
                    String mac = this.device.mac;
                    ModeHandler handler = new ModeHandler(12);
                    StandardMessageCodec codec = new StandardMessageCodec();
                    BinaryMessenger messenger = flutterBleCenterApi.messenger;
                    BasicMessageChannel channel = new BasicMessageChannel<>(messenger,
                            "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.didConnectPeripheral",
                            codec);
                    // The MAC fills both arguments, and no other device state is sent.
                    List<String> args = Arrays.asList(mac, mac);
                    // The reply wrapper gets 5 here. The sibling tasks use 4 and 8 to 10 on their
                    // own channels.
                    channel.send(new ArrayList<>(args), new ModeHandler(handler, 5));
                    return;
                }
            default:
                {
                    FlutterBleCenterApi flutterBleCenterApi = BaseFlutterPlugin.bleCenterApi;
                    String mac = this.device.mac;
                    ModeHandler handler = new ModeHandler(12);
                    StandardMessageCodec codec = new StandardMessageCodec();
                    BinaryMessenger messenger = flutterBleCenterApi.messenger;
                    BasicMessageChannel channel = new BasicMessageChannel<>(messenger,
                            "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.didDisconnect", codec);
                    List<String> args = Arrays.asList(mac, mac);
                    // The disconnect reply wrapper gets 4.
                    channel.send(new ArrayList<>(args), new ModeHandler(handler, 4));
                    return;
                }
        }
    }
}
