/*
 * Reports the outcome of BLE advertising start and stop requests as in-app broadcasts and keeps
 * the peripheral's advertising flag in step. Each result is sorted by the peripheral's stopping
 * flag, which stopAdvertising sets and the start path of AdvertiseTask clears, so one callback
 * object serves both requests. Every branch sends the same action with a text result, so receivers
 * can tell a start from a stop only by that text.
 */
package app.ble.constants

import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseSettings
import android.content.Intent
import android.os.Bundle
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils

private const val TAG = "[connectSdk][PadProjectBLEPeripheral]"

class AdvertiseResultCallback(val helper: PadProjectBlePeripheral) :
    AdvertiseCallback() {
    override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
        super.onStartSuccess(settingsInEffect)
        // Runs against the peripheral, so stopping, advertising and context are its fields; the
        // flag written here is shared state that AdvertiseTask and clearPendingCallbacks also read
        // and write.
        helper.run {
            if (!stopping) {
                ConnectNetworkUtils.logDebug(
                    TAG,
                    "startAdvertising,LE Advertising Started Successfully,start connect time record"
                )
                advertising = true

                val bundle = Bundle()
                bundle.putString("startAdvertising_result","startAdvertising,LE Advertising Started Successfully")
                val intent = Intent("com.broadcast.notify_BLE_START_ADVERTISING_NOTIFY")
                    .putExtra("bundle_data", bundle)
                // Limiting the intent to this app's package keeps the result from reaching other
                // apps; receivers read the text from the bundle stored under bundle_data.
                intent.setPackage(ContextUtil.getApplication().packageName)
                context.sendBroadcast(intent)


            } else {
                ConnectNetworkUtils.logDebug(
                    TAG,
                    "stopAdvertising,LE Advertising Stopped Successfully"
                )
                advertising = false

                val bundle = Bundle()
                bundle.putString("startAdvertising_result","stopAdvertising,LE Advertising Stopped Successfully")
                val intent = Intent("com.broadcast.notify_BLE_START_ADVERTISING_NOTIFY")
                    .putExtra("bundle_data", bundle)
                intent.setPackage(ContextUtil.getApplication().packageName)
                context.sendBroadcast(intent)


            }
        }


    }

    override fun onStartFailure(errorCode: Int) {
        super.onStartFailure(errorCode)
        helper.run {
            // Advertising is cleared on failure in both branches, so a later clearPendingCallbacks
            // will not call stopAdvertising again because of this request.
            if (!stopping) {
                ConnectNetworkUtils.logDebug(TAG, "startAdvertising,LE Advertising Failed: $errorCode")

                val bundle = Bundle()
                advertising = false
                bundle.putString("startAdvertising_result","startAdvertising,LE Advertising Failed: $errorCode")
                val intent = Intent("com.broadcast.notify_BLE_START_ADVERTISING_NOTIFY")
                    .putExtra("bundle_data", bundle)
                intent.setPackage(ContextUtil.getApplication().packageName)
                context.sendBroadcast(intent)
            } else {
                ConnectNetworkUtils.logDebug(TAG, "stopAdvertising,LE Advertising Failed: $errorCode")

                val bundle = Bundle()
                advertising = false
                bundle.putString("startAdvertising_result","stopAdvertising,LE Advertising Failed: $errorCode")
                val intent = Intent("com.broadcast.notify_BLE_START_ADVERTISING_NOTIFY")
                    .putExtra("bundle_data", bundle)
                intent.setPackage(ContextUtil.getApplication().packageName)
                context.sendBroadcast(intent)

            }
        }


    }

}
