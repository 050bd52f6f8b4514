/*
 * Bluetooth adapter states, each with an int index equal to its declaration position, from 0 to 5.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

public enum BYDBleCenter$BleState {
    UNKNOW(0),
    RESETTING(1),
    NOT_PERMISSION(2),
    BLE_NOT_OPEN(3),
    BLE_OPEN(4),
    UNSUPPORTED(5);

    final int index;

    private BYDBleCenter$BleState(int index) {
        this.index = index;
    }
}
