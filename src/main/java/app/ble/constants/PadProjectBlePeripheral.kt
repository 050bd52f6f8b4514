/*
 * Holds the state of the pad's BLE peripheral: the Bluetooth manager, GATT server, advertiser, and
 * the flags that AdvertiseTask and AdvertiseResultCallback read and write. Advertising starts
 * through AdvertiseTask, whose start path clears stopping and whose timeout check is scheduled by
 * addTimeoutCheck on the main-looper handler. Stopping goes through stopAdvertising, which sets
 * stopping so the shared callback files results as stops. closeServer and clearPendingCallbacks
 * tear down the server and pending work.
 */
package app.ble.constants

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import app.util2.MsaHelper
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import connect.helper.ConnectApi
import permission.PermissionUtil

private const val TAG = "[connectSdk][PadProjectBLEPeripheral]"

@SuppressLint("MissingPermission")
class PadProjectBlePeripheral(val context: Context) {
    companion object {
        @JvmField
        var instance: PadProjectBlePeripheral? = null

        @JvmField
        val lock = MsaHelper()

        @JvmStatic
        fun getInstance(context: Context) = lock.getMsaManager(context)


        @JvmStatic
        fun currentActivity(): Activity? {
            // The current activity comes from ConnectApi, which is created here on first use;
            // callers treat a null result as no permission check needed.
            if (ConnectApi.instance == null) {
                synchronized(ConnectApi::class.java) {
                    ConnectApi.instance = ConnectApi()
                }
            }
            return ConnectApi.instance?.getCurrentActivity()
        }
    }

    var wifiConnectFailed = false


    var bluetoothManager: BluetoothManager
    var gattServer: BluetoothGattServer? = null
    var advertiser: BluetoothLeAdvertiser? = null
    val advertiseCallback = AdvertiseResultCallback(this)
    var advertising = false
    var bleConnected = false
    var stopping = false

    val handler = Handler(Looper.getMainLooper())

    init {
        //获取一个BluetoothManager.
        bluetoothManager =
            context.applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        // Construction throws a RuntimeException on devices without the BLE feature.
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            throw RuntimeException("BLE not supported on this device")
        }
    }


    fun addTimeoutCheck(method: String) {
        ConnectNetworkUtils.logDebug(TAG, "addTimeoutCheck from method:$method")
        // Posts a mode 0 AdvertiseTask after advertiseTimeout milliseconds; calling this twice
        // leaves two checks pending.
        handler.postDelayed(
            AdvertiseTask(this, 0),
            AdvertiseConstants.advertiseTimeout.toLong()
        )
    }

    var currDevice: BluetoothDevice? = null

    var currCharacteristic: BluetoothGattCharacteristic? = null
    var descriptorTemp: BluetoothGattDescriptor? = null

    fun closeServer() {
        ConnectNetworkUtils.logDebug(TAG, "destroy")
        // Advertising is stopped first and runs its own permission check, so the stop is attempted
        // even when the close below is skipped.
        stopAdvertising()
        val activity = currentActivity()
        if (activity != null && !PermissionUtil.checkPermission(activity)) {
            ConnectNetworkUtils.logDebug(TAG, "closeServer,!PermissionUtil.checkPermission(currActivity),return")
        } else {
            if (currDevice != null) {
                ConnectNetworkUtils.logDebug(TAG, "closeServer,bluetoothGattServer?.cancelConnection")
                // Only the device stored in currDevice is disconnected; with no device, the server
                // is still closed.
                gattServer?.cancelConnection(currDevice)

            }
            ConnectNetworkUtils.logDebug(TAG, "closeServer,bluetoothGattServer?.close()")
            gattServer?.close()
        }
    }

    fun enableBluetooth() {
        bluetoothManager.adapter.enable()
    }

    fun clearPendingCallbacks() {
        ConnectNetworkUtils.logDebug(TAG, "removeAllHandlerMsg")
        // A null token clears every runnable and message on this handler, including pending
        // timeout checks; tasks posted to other handlers are untouched.
        handler.removeCallbacksAndMessages(null)
        if (advertising) {
            stopAdvertising()
            advertising = false
        }
    }

    fun stopAdvertising() {
        val activity = currentActivity()
        if (activity != null && !PermissionUtil.checkPermission(activity)) {
            ConnectNetworkUtils.logDebug(TAG, "stopAdvertising,!PermissionUtil.checkPermission(currActivity),return")
            return
        }
        if (advertiser != null) {
            ConnectNetworkUtils.logDebug(TAG, "stopAdvertising>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            // Set before the stop call so the callback result counts as a stop; with no
            // advertiser, the flag is left as it was.
            stopping = true
            advertiser?.stopAdvertising(advertiseCallback)
        }
    }


}
