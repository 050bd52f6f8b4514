/*
 * Runs one of two advertising steps on the peripheral, chosen by mode: starting BLE advertising,
 * or the timeout check that follows it. Starting builds connectable, high-power advertising with
 * the device name and a scan response carrying AdvertiseConstants.packageKey, hands it to the
 * shared advertiseCallback, and schedules a mode 0 task through addTimeoutCheck. When that task
 * fires, it stops advertising and may broadcast a failure reason that depends on whether BLE was
 * connected. It skips the broadcast if the link is logged in or the connect state already holds a
 * failure result.
 */
package app.ble.constants

import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.content.Intent
import android.os.Bundle
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.R
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectResult
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import pad.link.ConnectManager
import pad.link.DetachablePadLink
import permission.PermissionUtil
import connect.state.ConnectCodeState

private const val TAG = "[connectSdk][PadProjectBLEPeripheral]"

class AdvertiseTask(val helper: PadProjectBlePeripheral, val mode: Int) : Runnable { override fun run() {

        // 0: advertising timeout check, else: start advertising
        when (mode) {
            // In the timeout check, advertising is stopped and its flag is cleared before any
            // early return, so the stop happens even when no failure is reported.
            0 -> {
                helper.run {
                    ConnectNetworkUtils.logDebug(TAG, "after 45s, stopAdvertising")
                    stopAdvertising()
                    advertising = false
                    val isBLEConnected = bleConnected
                    val isMQTTConnected =
                        (ConnectManager.instance?.currentLink as DetachablePadLink?)?.loggedIn?.get()
                    ConnectNetworkUtils.logDebug(
                        TAG,
                        "BLE isConnected =$isBLEConnected , MQTT isConnected =$isMQTTConnected"
                    )
                    // When a detachable link exists, a missing current provider or a logged-in link
                    // ends the check with no broadcast.
                    if ((ConnectManager.instance?.currentLink as DetachablePadLink?) != null) {
                        val current = ConnectManager.instance ?: return
                        val link = current.currentLink as DetachablePadLink?
                        if (link == null || link.loggedIn.get()) {
                            //链路通信连接成功,不用返回错误码,不需要返回连接错误页面.
                            return
                        }
                    }

                    ConnectNetworkUtils.logDebug(
                        TAG, "check noNeedForwardToConnErrorPage isWifiConnectedFailed= " +
                                wifiConnectFailed + ", currConnectState  = ${ConnectCodeState.result}"
                    )
                    // This is true when the connect state already holds one of the three listed
                    // failure results, and then the check returns below without a broadcast. Only
                    // states outside these three lead to a failure notice.
                    val resultNeedForwardToConnfaillPage =
                            ConnectCodeState.result == ConnectResult.BYDMSConnectResultFailBleGetInfo ||
                            ConnectCodeState.result == ConnectResult.BYDMSConnectResultFailWifi ||
                            ConnectCodeState.result == ConnectResult.BYDMSConnectResultFailMQ
                    ConnectNetworkUtils.logDebug(
                        TAG,
                        "check noNeedForwardToConnErrorPage checkResult= $resultNeedForwardToConnfaillPage"
                    )
                    if (resultNeedForwardToConnfaillPage) {
                        ConnectNetworkUtils.logDebug(TAG, "no needForwardToConnErrorPage,return")
                        // 不需要转发到连接错误页面
                        return
                    }
                    // bleConnected picks the message. With BLE up, the failure goes out as a phone
                    // link failure carrying the Wi-Fi text; otherwise it is a BLE timeout with the
                    // BLE text and failConnectBle set to true.
                    if (bleConnected) {
                        BlePeripheralHelper.holder.getInstance(context)
                            .sendPhoneLinkFailBroadcast(context.getString(R.string.bydms_connect_wifi_fail_notify))
                    } else {
                        val peripheralHelper = BlePeripheralHelper.holder.getInstance(context)
                        val reason = context.getString(R.string.bydms_connect_ble_fail_notify)
                        val bundle = Bundle()
                        bundle.putBoolean("failConnectBle", true)
                        bundle.putString("reason", reason)
                        val intent = Intent("com.broadcast.notify_FAIL_CONNECT_BLE_TIMEOUT")
                            .putExtra("bundle_data", bundle)
                        intent.setPackage(ContextUtil.getApplication().packageName)
                        peripheralHelper.context.sendBroadcast(intent)
                    }

                }
            }

            else -> {
                helper.run {
                    // Cleared before starting so that AdvertiseResultCallback reports the coming
                    // result as a start rather than a stop.
                    stopping = false
                    // The timeout set here and the delay used by addTimeoutCheck both come from
                    // AdvertiseConstants.advertiseTimeout, so the check is timed to the same limit
                    // given to the advertising.
                    val settings = AdvertiseSettings.Builder()
                        .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                        .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                        //设置广播是否可以连接. 配置广播数据的有效时间
                        .setConnectable(true)
                        //广播时限. 最多180000毫秒.值为0将禁用时间限制
                        .setTimeout(AdvertiseConstants.advertiseTimeout)
                        .build()

                    val data = AdvertiseData.Builder()
                        //广播数据中包含设备名称
                        .setIncludeDeviceName(true)
                        .build()

                    // The manufacturer data goes in the scan response rather than the main
                    // advertising data, which already holds the device name.
                    val scanResponse = AdvertiseData.Builder()
                        .setIncludeDeviceName(false)
                        .setIncludeTxPowerLevel(false)
                        .addManufacturerData(
                            3124,
                            AdvertiseConstants.packageKey
                        ).build()


                    val currActivity = PadProjectBlePeripheral.currentActivity()
                    // With no current activity, the permission check is skipped and advertising
                    // starts. Only an activity that fails the check blocks it, and then no timeout
                    // check is scheduled.
                    if (currActivity != null && !PermissionUtil.checkPermission(currActivity)) {
                        ConnectNetworkUtils.logDebug(
                            TAG,
                            "startAdvertising,!PermissionUtil.checkPermission(currActivity),return"
                        )
                    } else {
                        advertiser?.startAdvertising(settings, data, scanResponse, advertiseCallback)
                        // Each start posts another timeout check; clearPendingCallbacks removes
                        // the ones still pending on the handler.
                        addTimeoutCheck("startAdvertising")
                    }


                }

            }
        }
    }
}
