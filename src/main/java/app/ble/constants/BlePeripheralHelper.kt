/*
 * Sends notifications to a connected BLE central through the GATT server, either as raw bytes or
 * as an encrypted frame, and broadcasts phone link failures inside the app. notifyCharacteristic
 * is the path the send tasks use: it checks permission, builds the value, notifies, and retries
 * once on failure. Tasks that need delayed retries post them to the main-looper handler held here.
 */
package app.ble.constants

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.crypto.AesCipher
import app.crypto.FrameSender
import app.crypto.KeyConstants
import com.fenvevia.aeri.core.util.HexUtils
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import connect.helper.ConnectApi
import permission.PermissionUtil
import singleton.SingletonHolder

private const val TAG = "[connectSdk][BLEPeripheralHelper]"

class BlePeripheralHelper(val context: Context) {
    companion object {
        @JvmField
        var instance: BlePeripheralHelper? = null

        @JvmField
        val holder = SingletonHolder(14)

        @JvmStatic
        fun getInstance(context: Context?): BlePeripheralHelper = holder.getInstance(context!!)
    }

    var gattServer: BluetoothGattServer? = null
    /**
     * Runnables posted here, such as SendRetryTask, run on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    var firstFrame: ByteArray? = null
    var middleFrame: ByteArray? = null
    var lastFrame: ByteArray? = null
    var finalData: ByteArray? = null
    var phoneLinkHeadFrame: Byte? = null


    /**
     * Returns false when a current activity lacks permission or gattServer is unset. Otherwise it
     * returns the last notify result, which is null only if gattServer turns null between the
     * check and the call.
     */
    @SuppressLint("MissingPermission")
    fun notifyCharacteristic(
        bluetoothDevice: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        isNotify: Boolean
    ): Boolean? {
        if (ConnectApi.instance == null) {
            synchronized(ConnectApi::class.java) {
                ConnectApi.instance = ConnectApi()
            }
        }
        // A null activity skips the permission check, so a send can go ahead with no activity in
        // front.
        val activity = ConnectApi.instance?.getCurrentActivity()
        if (activity != null && !PermissionUtil.checkPermission(activity)) {
            ConnectNetworkUtils.logDebug(TAG, "notifyCharacteristicChanged,!PermissionUtil.checkPermission(context),return")
            return false
        }
        if (gattServer != null) {
            if (!isNotify) {
                // Without isNotify, the bytes are sent as given, with no header, encryption or
                // checksum.
                characteristic.value = value
            } else {
                val frameSender = FrameSender.getInstance(context)
                ConnectNetworkUtils.logDebug(
                    "[FrameHelper]",
                    "handleSendNotifyEncrypt,\u539f\u59cb\u6570\u636e value: " + HexUtils.bytesToHex(value)
                )
                // The checksum is computed over the plaintext value rather than the encrypted
                // bytes, so it matches the data before encryption.
                val encrypted = AesCipher.encryptAes(value, KeyConstants.defaultKey)
                val checksum = FrameSender.crc16(value)
                // The length counts the encrypted bytes plus the checksum but not the header or
                // the length field itself. For example, 16 encrypted bytes and a 2-byte checksum
                // give a length of 18.
                val length = FrameSender.intToBytes((encrypted + checksum).size)
                // Frame layout: header + length + encrypted payload + checksum
                val finalFrame = byteArrayOf(frameSender.header.toByte()) + length + encrypted + checksum
                ConnectNetworkUtils.logDebug(
                    "[FrameHelper]",
                    "handleSendNotifyEncrypt,\u52a0\u5bc6\u540e finalFrame\uff1a" + HexUtils.bytesToHex(finalFrame)
                )
                characteristic.value = finalFrame
            }
            // The final true asks the server for a confirmed indication rather than a plain
            // notification.
            var result = gattServer?.notifyCharacteristicChanged(bluetoothDevice, characteristic, true)
            // A failed notify is retried once straight away; that retry's result is logged
            // and is what gets returned.
            if (result != true) {
                ConnectNetworkUtils.logDebug(TAG, "notifyCharacteristicChanged,exception result = $result")
                result = gattServer?.notifyCharacteristicChanged(bluetoothDevice, characteristic, true)
                ConnectNetworkUtils.logDebug(
                    TAG,
                    "notifyCharacteristicChanged,retryResult = $result"
                )
            }
            return result
        }
        return false
    }

    fun sendPhoneLinkFailBroadcast(reason: String) {
        // Receivers read the reason from the bundle under bundle_data; getPhoneLinkInfoSuccess is
        // always false here.
        val bundle = Bundle()
        bundle.putBoolean("getPhoneLinkInfoSuccess", false)
        bundle.putString("reason", reason)
        val intent = Intent("com.broadcast.notify_BLE_GET_PHONE_LINK_INFO_NOTIFY_FAILED")
            .putExtra("bundle_data", bundle)
        intent.setPackage(ContextUtil.getApplication().packageName)
        context.sendBroadcast(intent)
    }
}
