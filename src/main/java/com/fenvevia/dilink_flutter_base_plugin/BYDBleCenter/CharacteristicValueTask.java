package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import android.bluetooth.BluetoothGattCharacteristic;

import app.dispatch.ModeHandler;
import plugin.flutter.BaseFlutterPlugin;

/** Sends the current value of a characteristic to Flutter; every kind does the same. */
public final class CharacteristicValueTask implements Runnable {
    /**
     * The kind is stored, but both branches send the same message, so its value does not change
     * the outcome.
     */
    public final int kind;
    public final BleGattCallback device;
    public final String uuid;
    public final BluetoothGattCharacteristic characteristic;
    private final byte[] capturedValue;

    public CharacteristicValueTask(BleGattCallback device, String uuid, BluetoothGattCharacteristic characteristic, int kind) {
        this.kind = kind;
        this.device = device;
        this.uuid = uuid;
        this.characteristic = characteristic;
        byte[] current = characteristic != null ? characteristic.getValue() : null;
        this.capturedValue = current != null ? current.clone() : null;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    FlutterBleCenterApi flutterBleCenterApi = BaseFlutterPlugin.bleCenterApi;
                    String mac = this.device.mac;
                    // The value is read when the task is created, not when it runs, so later
                    // changes to the characteristic do not alter it. A null
                    // characteristic sends a null value.
                    byte[] value = this.capturedValue;
                    ModeHandler handler = new ModeHandler(12);
                    // Mac fills both the first and second arguments, as in the other
                    // FlutterBleCenterApi calls. BaseFlutterPlugin.bleCenterApi must already be
                    // set.
                    flutterBleCenterApi.notifyDidUpdateValueForCharacteristic(mac, mac, this.uuid, value, handler);
                    return;
                }
            default:
                {
                    FlutterBleCenterApi flutterBleCenterApi = BaseFlutterPlugin.bleCenterApi;
                    String mac = this.device.mac;
                    byte[] value = this.capturedValue;
                    ModeHandler handler = new ModeHandler(12);
                    flutterBleCenterApi.notifyDidUpdateValueForCharacteristic(mac, mac, this.uuid, value, handler);
                    return;
                }
        }
    }
}
