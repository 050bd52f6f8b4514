/*
 * Turns system Bluetooth and Wi-Fi state broadcasts, plus the app's own link-step broadcasts, into
 * steps of a pairing flow run through a shared ConnectHelper: first get the phone link info over
 * BLE, then join the target Wi-Fi, then connect MQTT. Each branch reads an optional "bundle_data"
 * bundle and updates shared state held in LinkSessionState, ConnectCodeState or
 * PadProjectBlePeripheral. It then either reports a ConnectResult through
 * connectHelper.connectCallback or asks the helper to send the broadcast that starts the next
 * step. The steps chain through broadcasts: info success leads to connect-Wi-Fi or connect-MQTT,
 * and a good Wi-Fi result leads to connect-MQTT. Delayed work such as the Wi-Fi timeout and Wi-Fi
 * retries runs on connectHelper.handler. Every progress report is null-safe, so it is silently
 * dropped when no callback is set.
 */
package com.fenvevia.dilink.magspace.connect.api

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Handler
import app.ble.constants.LinkSessionState
import app.ble.constants.PadProjectBlePeripheral
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.bean.flutter.CommonData
import com.fenvevia.dilink.magspace.connect.bean.flutter.ConfirmResult
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectProcessing
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectResult
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import connect.helper.ConnectApi
import connect.helper.ConnectHelper
import connect.helper.WifiCheckTask
import connect.state.ConnectCodeState
import kotlin.UninitializedPropertyAccessException
import pad.link.PhoneLinkConnector
import pad.link.SinkTaskRunnable

/**
 * Prefix for every log line written by this receiver, so its output can be filtered together.
 */
private const val TAG = "[connectSdk][ConnectHelper]"

/**
 * Dispatches on the action string alone and ignores any action not listed, so adding a new step
 * means adding both a branch here and the action to whatever filter registers this receiver.
 */
class ConnectHelperReceiver(val connectHelper: ConnectHelper) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        when (intent.action) {

            //蓝牙状态变化广播
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // Int.MIN_VALUE as the default means a missing state extra matches neither branch,
                // so the broadcast does nothing.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)) {
                    //蓝牙未开启
                    BluetoothAdapter.STATE_OFF -> {
                        com.bumptech.glide.d_2.b = false
                        ConnectNetworkUtils.logDebug(TAG, message = "onReceive,BluetoothAdapter.ACTION_STATE_CHANGED ,BluetoothAdapter.STATE_OFF")
                        // Relies on the declaration order of ConnectProcessing. Only stages before
                        // the Wi-Fi connecting stage count as the BLE phase. For example, once
                        // processing is ConnectingWifi or ConnectingMQTT (set by the info-success
                        // branch), Bluetooth turning off is only logged.
                        if (ConnectCodeState.processing.ordinal < ConnectProcessing.BYDMSConnectStateConnectingWifi.ordinal) {
                            ConnectNetworkUtils.logDebug(TAG, message = "onReceive,ConnectCode.currConnectProcessing = ${ConnectCodeState.processing},notify flutter BYDMSConnectResultFailBleGetInfo")
                            connectHelper.connectCallback?.notifyProgress(ConnectResult.BYDMSConnectResultFailBleGetInfo)

                            context?.let {
                                val bleHelper = PadProjectBlePeripheral.getInstance(context)
                                // After reporting the failure it asks the peripheral to switch
                                // Bluetooth back on; this is skipped when the broadcast came with
                                // a null context.
                                bleHelper.enableBluetooth()
                            }
                        }
                    }
                    //蓝牙已开启
                    BluetoothAdapter.STATE_ON -> {
                        ConnectNetworkUtils.logDebug(TAG, message = "onReceive,BluetoothAdapter.ACTION_STATE_CHANGED ,BluetoothAdapter.STATE_ON")
                    }
                }
            }

            //WIFI状态变化广播
            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                // Only the disabled state is handled; enabling, enabled and unknown states fall
                // through without effect.
                when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                    WifiManager.WIFI_STATE_DISABLED -> {
                        // Creates the shared ConnectApi when none exists yet, so the sink check
                        // below always has an instance to read.
                        if (ConnectApi.instance == null) {
                            synchronized(ConnectApi::class.java) {
                                ConnectApi.instance = ConnectApi()
                            }
                        }
                        val connectApi = ConnectApi.instance
                        // The runnable is only posted when an event sink is registered, and it
                        // goes to the main handler so it runs later on the main looper rather than
                        // inside onReceive.
                        if (connectApi?.eventSinkCallback != null) {
                            ConnectNetworkUtils.logDebug(TAG, message = "onReceive, Wi-Fi Disabled")
                            val runnable = SinkTaskRunnable(0)
                            ContextUtil.getMainHandler().post(runnable)
                        }
                    }
                }
            }

            //保存互联信息广播
            "com.broadcast.notify_SAVE_PHONE_LINK_DATA_NOTIFY" -> {
                ConnectNetworkUtils.logDebug(TAG, message = "onReceive, SAVE_PHONE_LINK_DATA_NOTIFY")
                // A missing bundle or a false flag saves nothing; the save here does not report
                // progress.
                intent.getBundleExtra("bundle_data")?.let { bundle ->
                    if (bundle.getBoolean("needSavePhoneLinkData")) {
                        connectHelper.saveVehicleInfo()  //保存互联信息
                        ConnectNetworkUtils.logDebug(TAG, message = "onReceive,save phoneLink data to local file SUCCESS")
                    }
                }
            }

            //连接mqtt结果通知
            "com.broadcast.notify_BLE_LINK_MQTT_NOTIFY" -> {
                ConnectNetworkUtils.logDebug(TAG, message = "onReceive, MQTT连接结果通知")
                // A missing bundle or extra counts as an MQTT failure. On success the result is
                // reported before the vehicle info is saved.
                if (intent.getBundleExtra("bundle_data")?.getBoolean("linkMqttResult") == true) {
                    //中控MQTT连接成功，返回中控连接成功
                    connectHelper.connectCallback?.notifyProgress(ConnectResult.BYDMSConnectResultSuccess)
                    connectHelper.saveVehicleInfo()  //保存互联信息

                    ConnectNetworkUtils.logDebug(TAG, message = "onReceive,link mqtt success")
                } else {
                    //通知中控MQTT连接失败
                    connectHelper.connectCallback?.notifyProgress(ConnectResult.BYDMSConnectResultFailMQ)
                    ConnectNetworkUtils.logDebug(TAG, message = "onReceive,link mqtt failed")
                }
            }

            //连接WIFI广播
            "com.broadcast.notify_CONNECT_WIFI_NOTIFY" -> {
                ConnectNetworkUtils.logDebug(TAG, message = "onReceive, CONNECT_WIFI_NOTIFY")

                // phoneLinkData may only be read once this flag is true, so every SSID read in
                // this branch sits behind it; without it the flow reports a Wi-Fi failure instead.
                if (LinkSessionState.phoneLinkDataInitialized) {
                    // Both checks must pass. Network available but on another SSID still goes to
                    // connectWifi with the stored SSID and passphrase.
                    if (ConnectNetworkUtils.isNetworkAvailable(ContextUtil.getApplication()) && ConnectNetworkUtils.isConnectedTargetWifi(
                            ContextUtil.getApplication(),
                            LinkSessionState.phoneLinkData.SSID
                        )
                    ) {
                        //目标WIFI已连接，发送去连接mqtt通知
                        ConnectNetworkUtils.logDebug(TAG, message = "onReceive, 目标WIFI已连接，发送去连接mqtt通知")
                        connectHelper.sendMqttConnectBroadcast()
                    } else {
                        //目标WIFI未连接，去连接WIFI
                        try {
                            ConnectNetworkUtils.logDebug(TAG, message = "onReceive, 目标WIFI未连接，去连接WIFI")
                            connectHelper.connectWifi(
                                LinkSessionState.phoneLinkData.SSID,
                                LinkSessionState.phoneLinkData.Passphrase
                            )
                        } catch (e: UninitializedPropertyAccessException) {
                            // The exception is only logged; no failure result is reported to the
                            // callback here.
                            ConnectNetworkUtils.logDebug(TAG, message = "onReceive, CONNECT_WIFI_NOTIFY, e:$e")
                        }
                    }
                } else {
                    ConnectNetworkUtils.logDebug(TAG, message = "onReceive, phoneLinkData.isInitialized = false,notify flutter page BYDMSConnectResultFailWifi,return")
                    //通知中控WIFI连接失败
                    connectHelper.connectCallback?.notifyProgress(ConnectResult.BYDMSConnectResultFailWifi)
                }
            }

            "com.broadcast.notify_CHECK_WIFI_CONNECT_STATUS_NOTIFY" -> {
                ConnectNetworkUtils.logDebug(TAG, message = "onReceive, CHECK_WIFI_CONNECT_STATUS_NOTIFY")
                //WIFI连接超时设置
                if (!connectHelper.wifiTimeoutPending) {
                    ConnectNetworkUtils.logDebug(TAG, message = "setConnectWifiTimeoutTask.")
                    connectHelper.wifiTimeoutPending = true
                    val handler: Handler = connectHelper.handler
                    val message = handler.obtainMessage()
                    message.what = 9999
                    // The delay works out to 20 * 1000 = 20000 ms, and the message is handled by
                    // connectHelper.handler under code 9999.
                    handler.sendMessageDelayed(message, 20 * 1000L)
                } else {
                    ConnectNetworkUtils.logDebug(TAG, message = "isSetConnectWifiTimeoutTask = true,return")
                }

                // The connection check runs on every such broadcast, whether or not a timeout was
                // already pending.
                connectHelper.checkTargetWifiConnectResult()
            }

            //处理连接mqtt通知
            "com.broadcast.notify_CONNECT_MQTT_NOTIFY" -> {
                ConnectNetworkUtils.logDebug(TAG, message = "onReceive, CONNECT_MQTT_NOTIFY")
                context?.let {
                    // The order of checks matters: a cancel request wins, then an MQTT attempt
                    // already under way, and only then the Wi-Fi test.
                    if (LinkSessionState.needCancelConnect) {
                        ConnectNetworkUtils.logDebug(TAG, message = "connectPhoneLinkMqtt,needCancelConnect = true,return")
                    } else if (LinkSessionState.hasStartedLinkMqtt) {
                        ConnectNetworkUtils.logDebug(TAG, message = "connectPhoneLinkMqtt,hasStartedLinkMqtt = true,return")
                    } else if (ConnectNetworkUtils.isConnectedTargetWifi(context, LinkSessionState.phoneLinkData.SSID)) {
                        ConnectNetworkUtils.logDebug(TAG, message = "connectPhoneLinkMqtt,isConnectedTargetWifi = true,connect mqtt...")
                        // The flag is set before connecting so that a second connect-MQTT
                        // broadcast arriving meanwhile stops at the check above.
                        LinkSessionState.hasStartedLinkMqtt = true
                        connectHelper.cancelConnectWifiTimeout()
                        // PhoneLinkConnector.connect is given the same callback, so MQTT progress
                        // is reported through it.
                        connectHelper.connectCallback?.let { callback ->
                            PhoneLinkConnector.connect(context, callback)
                        }
                    } else if (!connectHelper.needStopConnectWifi) {
                        ConnectNetworkUtils.logDebug(TAG, message = "connectPhoneLinkMqtt,isConnectedTargetWifi = false,waiting wifi connecting...")
                        //等待WIFI连接后重试
                        connectHelper.handler.postDelayed(WifiCheckTask(connectHelper, 0), 1000L)
                    }
                }
            }

            //目标WIFI连接结果通知
            "com.broadcast.notify_WIFI_CONNECTED_RESULT_NOTIFY" -> {
                ConnectNetworkUtils.logDebug(TAG, message = "onReceive, WIFI_CONNECTED_RESULT_NOTIFY")
                // A missing bundle or extra counts as a failed Wi-Fi connection. wifiConnectFailed
                // ends up false on success and true on failure.
                if (intent.getBundleExtra("bundle_data")?.getBoolean("connectedTargetWifi") == true) {
                    ConnectNetworkUtils.logDebug(TAG, message = "connectedTargetWifi = true, to connect PhoneLink Mqtt")
                    // This broadcast comes back into the connect-MQTT branch above, which checks
                    // the SSID again before connecting.
                    connectHelper.sendMqttConnectBroadcast()

                    context?.let {
                        val bleHelper = PadProjectBlePeripheral.getInstance(context)
                        bleHelper.wifiConnectFailed = false
                    }
                } else {
                    ConnectNetworkUtils.logDebug(TAG, message = "connectedTargetWifi = false,notify flutter page")
                    //通知中控Wifi连接失败
                    connectHelper.connectCallback?.notifyProgress(ConnectResult.BYDMSConnectResultFailWifi)

                    context?.let {
                        val bleHelper = PadProjectBlePeripheral.getInstance(context)
                        bleHelper.wifiConnectFailed = true
                    }
                }
            }

            //获取手机互联信息失败广播
            "com.broadcast.notify_BLE_GET_PHONE_LINK_INFO_NOTIFY_FAILED" -> {
                context?.let {
                    // The reason is only logged. A null context also suppresses the failure
                    // report, because the report sits inside the let.
                    val reason = intent.getBundleExtra("bundle_data")?.getString("reason")
                    ConnectNetworkUtils.logDebug(TAG, message = "onReceive,get phoneLinkInfo failed.reason:$reason")

                    //通知中控获取手机配对信息失败
                    connectHelper.connectCallback?.notifyProgress(ConnectResult.BYDMSConnectResultFailBleGetInfo)
                }
            }

            //成功获取手机互联信息广播
            "com.broadcast.notify_BLE_GET_PHONE_LINK_INFO_NOTIFY_SUCCESS" -> {
                ConnectNetworkUtils.logDebug(TAG, message = "onReceive, BLE_GET_PHONE_LINK_INFO_NOTIFY_SUCCESS")
                // Uses the helper's context, shadowing the parameter, so this branch works even
                // when the broadcast context is null.
                val context = connectHelper.context
                if (ConnectNetworkUtils.isConnectedTargetWifi(context, LinkSessionState.phoneLinkData.SSID)) {
                    //已经连接上目标WIFI,则直接去连接MQTT
                    ConnectNetworkUtils.logDebug(TAG, message = "onReceive, is connected target wifi,sendConnectMqttNotify")
                    // The stage is set before the broadcast is sent, so a later Bluetooth-off
                    // check compares against the new stage.
                    ConnectCodeState.processing = ConnectProcessing.BYDMSConnectStateConnectingMQTT
                    connectHelper.sendMqttConnectBroadcast()
                } else {
                    //未连接目标WIFI,先连接WIFI
                    ConnectNetworkUtils.logDebug(TAG, message = "onReceive, sendConnectWifiNotify")
                    ConnectCodeState.processing = ConnectProcessing.BYDMSConnectStateConnectingWifi
                    connectHelper.sendConnectWifiBroadcast()
                }
            }

            //建立BLE连接的结果通知
            "com.broadcast.notify_BLE_CONNECT_STATUS_NOTIFY" -> {
                ConnectNetworkUtils.logDebug(TAG, message = "onReceive,BLE_CONNECT_STATUS_NOTIFY")
                // Rejection needs an explicit false status. A missing bundle gives null, which is
                // not false, so nothing happens. It also needs either no local link data or
                // uninitialized session data. For example, if the status is false but both kinds
                // of data are present, nothing is sent and the flow goes on.
                if (intent.getBundleExtra("bundle_data")?.getBoolean("bleConnectStatus") == false &&
                    (!connectHelper.hasLocalPhoneLinkData() || !LinkSessionState.phoneLinkDataInitialized)
                ) {
                    //BLE连接失败 && 本地无手机互联信息
                    ConnectCodeState.result = ConnectResult.BYDMSConnectResultFailConnectBle

                    ConnectNetworkUtils.logDebug(TAG, message = "onReceive,bleConnectStatus == false && !hasLocalPhoneLinkData")
                    //通知中控拒绝配对
                    val confirmResult = ConfirmResult()
                    confirmResult.confirmResult = 1
                    val commonData = CommonData<ConfirmResult>()
                    commonData.data = confirmResult
                    ConnectNetworkUtils.logDebug(TAG, message = "onReceive,中控拒绝配对,通知PAD,commonData:${commonData}")
                    if (ConnectApi.instance == null) {
                        synchronized(ConnectApi::class.java) {
                            ConnectApi.instance = ConnectApi()
                        }
                    }
                    // The rejection goes to ConnectApi rather than connectCallback, and the
                    // ConnectApi instance is created first if it does not exist.
                    ConnectApi.instance?.setConnectConfirmResult(commonData)
                }
            }

            //建立BLE连接超时的广播
            "com.broadcast.notify_FAIL_CONNECT_BLE_TIMEOUT" -> {
                // As with the info-failure branch, the timeout result is only reported when a
                // context is present.
                context?.let {
                    val reason = intent.getBundleExtra("bundle_data")?.getString("reason")
                    ConnectNetworkUtils.logDebug(TAG, message = "onReceive,FAIL_CONNECT_BLE_TIMEOUT failed.reason:$reason")

                    //通知中控配对失败
                    connectHelper.connectCallback?.notifyProgress(ConnectResult.BYDMSConnectResultFailConnectBle)
                }
            }

            "com.broadcast.notify_FAIL_KEY_AGREEMENT" -> {
                ConnectNetworkUtils.logDebug(TAG, message = "onReceive,fail key agreement.")
                // Key agreement and VIN mismatch failures change no shared state; they only report
                // their result code.
                connectHelper.connectCallback?.notifyProgress(ConnectResult.BYDMSConnectResultFailKeyAgreement)
            }

            "com.broadcast.notify_VIN_NOT_MATCH" -> {
                ConnectNetworkUtils.logDebug(TAG, message = "onReceive,Vin is not match.")
                connectHelper.connectCallback?.notifyProgress(ConnectResult.BYDMSConnectResultFailVin)
            }
        }
    }
}
