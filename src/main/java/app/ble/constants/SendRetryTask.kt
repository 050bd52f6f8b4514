/*
 * Makes one more attempt at a failed BLE send and writes its result into the holder shared with
 * the task that posted it. Mode 0 resends the phone link ACK, and any other mode resends the
 * all-car-info request. No further retry is scheduled from here, though notifyCharacteristic still
 * retries once inside.
 */
package app.ble.constants

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import com.fenvevia.dilink.magspace.connect.ble.BLEPeripheralHelper.Cmd
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import kotlin.jvm.internal.Ref

private const val TAG = "[connectSdk][BLEPeripheralHelper]"

class SendRetryTask(
    val sendResultRef: Ref.ObjectRef<Boolean?>,
    val helper: BlePeripheralHelper,
    val device: BluetoothDevice,
    val characteristic: BluetoothGattCharacteristic,
    val mode: Int,
) : Runnable {
    override fun run() {
        // 0: resend phone link ACK, else: resend all car info request
        when (mode) {
            0 -> {
                // Overwrites the earlier result, so the holder reports this attempt, including
                // null when the server goes away mid-call.
                sendResultRef.element = helper.notifyCharacteristic(
                    device,
                    characteristic,
                    byteArrayOf(Cmd.PhoneLinkACK.ordinal.toByte()),
                    true
                )
                ConnectNetworkUtils.logDebug(TAG, "handlePhoneLinkResponse, send phoneLink ACK again. sendResult = ${sendResultRef.element}")
            }

            else -> {
                sendResultRef.element = helper.notifyCharacteristic(
                    device,
                    characteristic,
                    byteArrayOf(Cmd.AllCarInfoRequest.ordinal.toByte()),
                    true
                )
                ConnectNetworkUtils.logDebug(TAG, "checkVinOrCarTypeResponse, request vin and carType  again 2 . sendResult = ${sendResultRef.element}")
            }
        }
    }
}
