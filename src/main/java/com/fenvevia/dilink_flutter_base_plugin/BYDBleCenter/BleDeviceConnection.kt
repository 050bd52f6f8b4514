/*
 * Per-device holder for one GATT link: the device and gatt handle plus lookup maps that
 * BleGattCallback fills after service discovery.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService

/**
 * description : 链接对象
 */
class BleDeviceConnection(
    mac: String,
    bleDevice: BluetoothDevice,
    gatt: BluetoothGatt,
    bleGattCallback: BleGattCallback
) {
    val gatt = gatt
    @JvmField val bleDevice = bleDevice
    val serviceMap = LinkedHashMap<String, BluetoothGattService>()
    @JvmField val characteristicMap = LinkedHashMap<String, MutableMap<String, BluetoothGattCharacteristic?>>()
    /**
     * Characteristic UUIDs wanted per service; it has to be set before discovery, because only the
     * listed ones enter characteristicMap.
     */
    var characteristicUuidMap: LinkedHashMap<String, List<String>>? = null
    var cachedList: List<String>? = null
}
