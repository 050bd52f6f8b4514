/*
 * Bluetooth readiness errors, each carrying an int index that NativeBleCenterApiHandler sends to
 * Dart as connectResult; NONE, with index 0, means no error.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

public enum BYDBleCenter$BleErrorType {
     NONE(0),
     LOCATION_PERMISSION(1),
     BLE_PERMISSION(2),
     BLE_NOT_OPEN(3),
     LOCATION_NOT_OPEN(4),
     LOCATION_PERMISSION_DENY(5),
     BLE_PERMISSION_DENY(6);

     final int index;

     BYDBleCenter$BleErrorType(int index) {
          this.index = index;
     }
}
