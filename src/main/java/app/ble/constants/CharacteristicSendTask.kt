/*
 * Sends one BLE request or acknowledgement toward the connected device through the helper, chosen
 * by mode. Each sends a single byte, the ordinal of a Cmd entry, in encrypted form through
 * notifyCharacteristic, so reordering Cmd would change what goes over the air. Only the ACK path
 * checks the result, and on failure it posts a SendRetryTask that shares its result holder.
 */
package app.ble.constants

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import com.fenvevia.dilink.magspace.connect.ble.BLEPeripheralHelper.Cmd
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import kotlin.jvm.internal.Ref

private const val TAG = "[connectSdk][BLEPeripheralHelper]"

class CharacteristicSendTask(
    val helper: BlePeripheralHelper,
    val characteristic: BluetoothGattCharacteristic?,
    val device: BluetoothDevice?,
    val mode: Int,
) : Runnable {
    override fun run() {
        // 0: request all car info, 1: request phone link data, else: send phone link ACK
        when (mode) {

            0 -> {
                ConnectNetworkUtils.logDebug(TAG, "sendGetAllCarInfoRequest,characteristic.uuid=${characteristic?.uuid}")
                // A null device or characteristic means nothing is sent and no retry is made.
                if (characteristic != null && device != null) {
                    helper.notifyCharacteristic(
                        device,
                        characteristic,
                        byteArrayOf(Cmd.AllCarInfoRequest.ordinal.toByte()),
                        true
                    )
                }
            }

            1 -> {
                ConnectNetworkUtils.logDebug(TAG, "sendGetPhoneLinkDataRequest,characteristic=${characteristic?.uuid}")
                if (characteristic != null && device != null) {
                    helper.notifyCharacteristic(
                        device,
                        characteristic,
                        byteArrayOf(Cmd.PhoneLinkRequest.ordinal.toByte()),
                        true
                    )
                }
            }

            else -> {
                if (device != null && characteristic != null) {
                    // The result lives in a holder that the retry task overwrites, so after a
                    // retry it shows the latest attempt.
                    val sendResultRef = Ref.ObjectRef<Boolean?>()
                    sendResultRef.element = helper.notifyCharacteristic(
                        device,
                        characteristic,
                        byteArrayOf(Cmd.PhoneLinkACK.ordinal.toByte()),
                        true
                    )
                    ConnectNetworkUtils.logDebug(TAG, "handlePhoneLinkResponse, send phoneLink ACK. sendResult = ${sendResultRef.element}")
                    if (!sendResultRef.element!!) {
                        // One more attempt goes out 100 ms later on the main thread. Because
                        // notifyCharacteristic has already retried once itself, a failing ACK can
                        // take up to four notify calls.
                        helper.handler.postDelayed(
                            SendRetryTask(sendResultRef, helper, device, characteristic, 0),
                            100L
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the ACK task: mode is fixed to 2, which falls into the else branch.
     */
    constructor(device: BluetoothDevice?, characteristic: BluetoothGattCharacteristic?, helper: BlePeripheralHelper) : this(helper, characteristic, device, 2)
}
