/*
 * One Runnable class carries two unrelated jobs, and the constructor used decides which: the BLE
 * constructor sets kind 0 and the keyboard constructor sets kind 1. The generic fields hold
 * different types for each kind and are cast back in run, so a field's meaning depends on kind.
 * Kind 0 sends a message to Flutter over a new channel on the messenger of
 * BaseFlutterPlugin.bleCenterApi. Kind 1 passes its values to KeyEmbedderResponder.b.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import android.view.KeyEvent;

import app.dispatch.ModeHandler;
import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardMap;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import plugin.flutter.BaseFlutterPlugin;

/**
 * Kind 0 reports a changed notification state to Flutter; kind 1 forwards a key event
 * to the KeyEmbedderResponder.
 */
public final class NotificationStateTask implements Runnable {
    public final int kind;
    /**
     * Holds a BleGattCallback for kind 0 and a KeyEmbedderResponder for kind 1. run casts it
     * according to kind.
     */
    public final Object target;
    public final Object key;
    /**
     * Holds the description string for kind 0 and the KeyEvent for kind 1.
     */
    public final Object detail;
    /**
     * Holds the state flag for kind 0 and the timestamp for kind 1.
     */
    public final long value;

    public NotificationStateTask(BleGattCallback connectedDevice, String characteristicId, String desc, long flag) {
        this.kind = 0;
        this.target = connectedDevice;
        this.key = characteristicId;
        this.detail = desc;
        this.value = flag;
    }

    public NotificationStateTask(KeyEmbedderResponder responder, KeyboardMap.KeyPair keyPair, long timestamp, KeyEvent event) {
        this.kind = 1;
        this.target = responder;
        this.key = keyPair;
        this.value = timestamp;
        this.detail = event;
    }

    @Override
    public final void run() {
        Object detail = this.detail;
        long value = this.value;
        Object target = this.target;
        Object key = this.key;
        switch (this.kind) {
            case 0:
                {
                    FlutterBleCenterApi flutterBleCenterApi = BaseFlutterPlugin.bleCenterApi;
                    String mac = ((BleGattCallback) target).mac;
                    // Boxed to Long so it fits in the Serializable argument array.
                    Long state = value;
                    ModeHandler handler = new ModeHandler(12);
                    StandardMessageCodec codec = new StandardMessageCodec();
                    BinaryMessenger messenger = flutterBleCenterApi.messenger;
                    BasicMessageChannel channel = new BasicMessageChannel<>(messenger,
                            "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.didUpdateNotificationState",
                            codec);
                    String description = (String) detail;
                    // The argument order is mac twice, the characteristic id, the description,
                    // then the state.
                    List<Serializable> args = Arrays.asList(new Serializable[]{mac, mac, (String) key, description, state});
                    channel.send(new ArrayList<>(args), new ModeHandler(handler, 10));
                    return;
                }
            // This is default rather than case 1, so any kind other than 0 is treated as a key
            // event. Only the second constructor produces such a kind.
            default:
                {
                    KeyboardMap.KeyPair keyPair = (KeyboardMap.KeyPair) key;
                    KeyEmbedderResponder.b((KeyEmbedderResponder) target, keyPair, value, (KeyEvent) detail);
                    return;
                }
        }
    }
}
