/*
 * Receives Android GATT callbacks for one device address, logs each one, and hands results to the
 * main thread by posting task objects to the main handler, so downstream handling runs in the
 * order the callbacks arrived. A connect builds a new BleDeviceConnection and registers it in the
 * shared connectedMap, and a disconnect removes it; both updates are posted ahead of the matching
 * PeripheralConnectionTask. Service discovery fills that connection's maps from its
 * characteristicUuidMap and posts the list of services found. RSSI and service-changed events are
 * only logged.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.util.Log
import com.fenvevia.aeri.core.util.HexUtils
import com.fenvevia.base.util.ContextUtil
import app.errorhandling.AppLogger
import pad.link.MultiTaskRunnable
import runtime.task.ConnectTask
import java.util.UUID

/**
 * description : ble回调接口
 */
class BleGattCallback(
    address : String,
    bluetoothDevice: BluetoothDevice,
    connectedMap: LinkedHashMap<String, BleDeviceConnection>
) : BluetoothGattCallback() {
    companion object {
        private const val TAG = "DiBleGattCallback"

        // Read by the replies to the events sent to Flutter (ModeHandler), which ignore them.
        const val UNSET = -1
    }

    /**
     * Key under which this device's connection is stored in connectedMap.
     */
    @JvmField val mac = address
    val connectedMap = connectedMap
    val bluetoothDevice = bluetoothDevice
    /**
     * Set on each connect and left as it is on disconnect, so it can still hold the previous
     * link's object; discovery reads it to fill the maps.
     */
    @JvmField var bleConnection: BleDeviceConnection? = null

    //当一个characteristic的改变通知时 被初始化
    // read/notify
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        AppLogger.log(
            Log.INFO,
            TAG, "onCharacteristicChanged2: $mac " +
                    "${characteristic?.uuid} ${characteristic?.value?.size} " +
                    HexUtils.bytesToHex(characteristic?.value)
        )
        // Kotlin's toString on a null value gives the text null, so a missing characteristic is
        // still forwarded with that string as its UUID.
        val characteristicUuid = characteristic?.uuid.toString()
        //notify 通知特征值(当打开通知或通知notification的值发生变化)
        ContextUtil.getMainHandler().post(
            CharacteristicValueTask(
                this, characteristicUuid, characteristic , 1
            )
        )
    }

    //当调用readCharacteristic(BluetoothGattCharacteristic) 会初始化，用来交换characteristics信息(当调用readCharacteristic方法后被初始化)
    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        super.onCharacteristicRead(gatt, characteristic, status)
        AppLogger.log(
            Log.INFO,
            TAG, "onCharacteristicRead 2 : $mac ${characteristic?.uuid} $status " +
                    HexUtils.bytesToHex(characteristic?.value)
        )
        val serviceUuid = characteristic?.service?.uuid?.toString()
        val characteristicUuid = characteristic?.uuid.toString()
        // The status is only logged; a failed read is forwarded the same way as a successful one.
        ContextUtil.getMainHandler().post(
            CharacteristicValueTask(
                this, characteristicUuid, characteristic , 0
            )
        )
    }
    //当调用writeCharacteristic(BluetoothGattCharacteristic)初始化
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        AppLogger.log(
            Log.INFO,
            TAG,
            "onCharacteristicWrite: $mac ${characteristic?.uuid} $status"
        )
        val serviceUuid = characteristic?.service?.uuid?.toString()
        val characteristicUuid = characteristic?.uuid.toString()
        // Write completion goes out as CharacteristicEventTask with 1 and the characteristic UUID,
        // while onServicesDiscovered uses the same task with 0 and a service UUID; the write
        // status is not forwarded.
        ContextUtil.getMainHandler().post(
            CharacteristicEventTask(
                this, characteristicUuid, 1
            )
        )
    }
    //当远程设备连接或断开变化时初始化
    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        //设备连接或断开变化时被调用
        AppLogger.log(
            Log.INFO,
            TAG,
            "onConnectionStateChange: $mac $status $newState"
        )
        // Only the connected and disconnected states are handled; intermediate states get just the
        // log line.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                AppLogger.log(Log.INFO, TAG,"onConnectionStateChange: $mac connected")
                // A fresh connection object replaces any earlier one for this address, and gatt!!
                // throws if the stack passes null. The map entry is set on the main thread ahead of
                // the task, so the task can find it.
                bleConnection = BleDeviceConnection(mac, bluetoothDevice, gatt!!, this)
                val connection = bleConnection!!
                ContextUtil.getMainHandler().post { connectedMap[mac] = connection }
                ContextUtil.getMainHandler().post(
                    PeripheralConnectionTask(
                        this, 0
                    )
                )
            }

            BluetoothProfile.STATE_DISCONNECTED -> {
                AppLogger.log(
                    Log.INFO,
                    TAG,
                    "onConnectionStateChange: $mac disconnected"
                )
                // Posted before the task, and the main handler runs posts in order, so the entry
                // is already gone when the disconnect task runs.
                ContextUtil.getMainHandler().post { connectedMap.remove(mac) }
                ContextUtil.getMainHandler().post(
                    PeripheralConnectionTask(
                        this, 1
                    )
                )
            }
        }
    }

    //当调用writeDescriptor初始化，一般用在setCharacteristicNotification这种方法中：通过设置启动SERVER端的notification或indication
    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        AppLogger.log(
            Log.INFO,
            TAG,
            "onDescriptorWrite: $mac ${descriptor?.uuid} $status ${descriptor?.characteristic?.uuid}"
        )
        val characteristicUuid = descriptor?.characteristic?.uuid.toString()
        val serviceUuid = descriptor?.characteristic?.service?.uuid?.toString()
        // Status 0 is GATT_SUCCESS, so a successful descriptor write sends state 1 and any other
        // status sends 0.
        val state = if (status == 0) 0x01 else 0x00
        ContextUtil.getMainHandler().post(
            NotificationStateTask(
                this, serviceUuid, characteristicUuid ,state.toLong()
            )
        )
    }

    //当调用requestMtu(int)来设置一个新的MTU，则该方法会被调用
    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)
        AppLogger.log(
            Log.INFO,
            TAG,
            "onMtuChanged: $mac $mtu $status"
        )
        // The new MTU is forwarded whatever the status is.
        ContextUtil.getMainHandler().post(
            ConnectTask(mtu, 2, this)
        )
    }

    /**
     * Only logged; nothing is forwarded.
     */
    override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
        super.onReadRemoteRssi(gatt, rssi, status)
        AppLogger.log(
            Log.INFO,
            TAG,
            "onReadRemoteRssi: $mac $rssi $status"
        )
    }

    /**
     * Only logged; the maps filled at discovery are not refreshed here.
     */
    override fun onServiceChanged(gatt: BluetoothGatt) {
        super.onServiceChanged(gatt)
        AppLogger.log(
            Log.INFO,
            TAG,
            "onServiceChanged: $mac"
        )
    }

    //发现一系列的服务
    @SuppressLint("Range")
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        AppLogger.log(
            Log.INFO,
            TAG,
            "onServicesDiscovered: $mac $status"
        )
        // Service UUIDs are collected as strings and later looked up again on gatt by UUID.
        val services = gatt?.services
        var serviceList: ArrayList<String>? = null
        if (gatt != null && services != null) {
            serviceList = services.map { it.uuid.toString() } as ArrayList<String>
        }
        // On a failed discovery the method returns before posting anything, so no task reports the
        // failure.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            serviceList?.forEach { serviceUuid ->
                val serviceObj = gatt?.getService(UUID.fromString(serviceUuid))
                if (serviceObj != null){
                    // Every service found is recorded, even one without wanted characteristics, so
                    // it still appears in the list posted below.
                    bleConnection?.serviceMap?.set(serviceUuid, serviceObj)
                    //获取特征值
                    val characteristicList = bleConnection?.characteristicUuidMap?.get(serviceUuid)
                    if (characteristicList != null){
                        characteristicList.forEach {characteristicUuid ->
                            val characteristic = serviceObj.getCharacteristic(
                                UUID.fromString(characteristicUuid)
                            )
                            val connection = bleConnection
                            // A listed UUID that the service does not offer is skipped without a
                            // log line.
                            if(characteristic != null && connection != null){
                                var characteristicListMap = connection.characteristicMap[serviceUuid]
                                // The inner map for a service is created on first use and reused
                                // for its later characteristics.
                                if (characteristicListMap == null){
                                    characteristicListMap = mutableMapOf()
                                    connection.characteristicMap[serviceUuid] = characteristicListMap
                                }
                                characteristicListMap[characteristicUuid] = characteristic
                            }
                        }
                    }else{
                        AppLogger.log(
                            Log.INFO,
                            TAG,
                            "onServicesDiscovered: $mac characteristicListMap is null"
                        )
                    }
                }
            }
        } else {
            AppLogger.log(
                Log.INFO,
                TAG,
                "onServicesDiscovered: $mac status is null"
            )
            return
        }
        // serviceMap is a LinkedHashMap, so keys come out in discovery order; a repeated discovery
        // on the same connection overwrites equal keys rather than adding duplicates.
        val serviceList2 = bleConnection?.serviceMap?.keys?.toList()
        ContextUtil.getMainHandler().post(
            MultiTaskRunnable(
                9, this, serviceList2
            )
        )
        // The first service in that order is chosen: keys [A, B] give A, and an empty list posts
        // no task.
        val serviceUuid =
            if((serviceList2?.size ?: 0) > 0) serviceList2?.get(0) else null
        if(serviceUuid != null){
            ContextUtil.getMainHandler().post(
                CharacteristicEventTask(
                    this, serviceUuid, 0
                )
            )
        }
    }
}
