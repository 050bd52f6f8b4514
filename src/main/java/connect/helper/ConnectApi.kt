/*
 * Drives the phone side of a car-link connection. init wires up a shared ConnectHelper, registers
 * its receiver for Bluetooth, Wi-Fi and the library's own notify broadcasts, and records which
 * project type the host app is. startConnect resets per-attempt session state, then checks runtime
 * permissions and that Bluetooth, location and Wi-Fi are on. At the first unmet condition it
 * either requests permissions or reports a failure code, and returns. Otherwise it branches on the
 * parsed connect type into reusing stored credentials, BLE advertising or a Wi-Fi reconnect.
 * Results reach the caller through a CallbackAdapter, which is also handed to ConnectHelper so
 * that broadcast-driven steps can report later; init must run before anything touches the lateinit
 * connectHelper.
 */
package connect.helper

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.wifi.WifiManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ble.constants.BlePeripheralHelper
import app.ble.constants.CharacteristicSendTask
import app.ble.constants.PadProjectBlePeripheral
import app.ble.constants.LinkSessionState
import app.bridge.CallbackAdapter
import com.bumptech.glide.d_2
import com.fenvevia.base.util.CommonUtilsModule
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.ble.baseble.common.ProjectType
import com.fenvevia.dilink.magspace.connect.bean.PhoneLinkData
import com.fenvevia.dilink.magspace.connect.bean.flutter.CommonData
import com.fenvevia.dilink.magspace.connect.bean.flutter.ConfirmResult
import com.fenvevia.dilink.magspace.connect.bean.flutter.StartConnectArguments
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectProcessing
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectResult
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import com.google.gson.Gson
import connect.state.ConnectCodeState
import app.ble.impl.BleCenterImpl
import pad.link.PhoneLinkConnector
import permission.PermissionLog
import permission.PermissionManager
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * Holds one session's activity and callbacks. connectHelper comes from the process-wide
 * ConnectHelper.instance, so two ConnectApi objects would drive the same helper and the same
 * receiver.
 */
class ConnectApi {

    /**
     * Assigned only in init, and reading it earlier throws UninitializedPropertyAccessException.
     * setConnectConfirmResult and clearConnectInfo therefore depend on init having run;
     * startConnect calls init itself only when the held activity is unusable.
     */
    lateinit var connectHelper: ConnectHelper
    /**
     * Holds the callback from the latest startConnect. setConnectConfirmResult reports rejections
     * through it, so nothing is reported if no connect has started yet.
     */
    var connectCallback: CallbackAdapter? = null
    /**
     * init takes its Application from this activity. startConnect replaces it when it is null,
     * finishing or destroyed.
     */
    var activity: Activity? = null
    /**
     * Epoch milliseconds of the last accepted clipboard copy; copyWifiPasswordToClipboard ignores
     * taps within 500 ms of it.
     */
    var lastClickTime = 0L

    /** The plugin's callbacks: an event for the stream, the code to confirm on a first connect, a connect state. */
    var eventSinkCallback: ((String?) -> Unit)? = null
    var startConnectConfirm: ((String?) -> Any?)? = null
    var connectStateUpdate: ((Int) -> Any?)? = null
    companion object {
        var instance: ConnectApi? = null
    }

    /**
     * Returns the held activity unchanged, which may be null or already finishing; the only extra
     * work is a debug log.
     */
    fun getCurrentActivity(): Activity? {
        ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "getCurrentActivityId = $activity")
        return activity
    }
    /**
     * Runs again from startConnect whenever the held activity is unusable, so each step here has
     * to cope with a repeat call; the receiver registration below handles the repeat explicitly.
     */
    fun init(context: Activity?) {
        activity = context
        PermissionLog.needShowNativeDialog = false
        ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "init,set isNeedShowNativeDialog=false")
        // Assigns the activity's Application, or null when the activity is null, before the helper
        // is built from getApplication().
        ContextUtil.application = activity?.application
        val application = ContextUtil.getApplication()
        // The helper is created once per process and later calls reuse it, so a new activity does
        // not rebuild the helper or its receiver object.
        if (ConnectHelper.instance == null) {
            synchronized(ConnectHelper::class.java) {
                ConnectHelper.instance = ConnectHelper(application)
            }
        }
        connectHelper = ConnectHelper.instance!!

        // A single filter covers system bond, adapter and Wi-Fi state changes plus the library's
        // own notify actions, and all of them go to the helper's one receiver.
        val intentFilter = IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED")
        with(intentFilter) {
            addAction("com.broadcast.notify_BLE_CENTER_DEVICE_SUBSCRIBE_NOTIFY_SUCCESS")
            addAction("com.broadcast.notify_BLE_GET_PHONE_LINK_INFO_NOTIFY_SUCCESS")
            addAction("com.broadcast.notify_BLE_LINK_MQTT_NOTIFY")
            addAction("com.broadcast.notify_BLE_START_ADVERTISING_NOTIFY")
            addAction("com.broadcast.notify_WIFI_SUGGESTION_ADDED_SUCCESS_NOTIFY")
            addAction("com.broadcast.notify_BLE_CONNECT_STATUS_NOTIFY")
            addAction("com.broadcast.notify_BLE_GET_PHONE_LINK_INFO_NOTIFY_FAILED")
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction("com.broadcast.notify_SAVE_PHONE_LINK_DATA_NOTIFY")
            addAction("com.broadcast.notify_CONNECT_WIFI_NOTIFY")
            addAction("com.broadcast.notify_CHECK_WIFI_CONNECT_STATUS_NOTIFY")
            addAction("com.broadcast.notify_WIFI_CONNECTED_RESULT_NOTIFY")
            addAction("com.broadcast.notify_CONNECT_MQTT_NOTIFY")
            addAction("com.broadcast.notify_VIN_NOT_MATCH")
            addAction("com.broadcast.notify_FAIL_KEY_AGREEMENT")
            addAction("com.broadcast.notify_FAIL_CONNECT_BLE_TIMEOUT")
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        // Unregistering first means a repeated init still ends with exactly one registration of
        // the receiver.
        try {
            ContextUtil.getApplication().unregisterReceiver(connectHelper.receiver)
        } catch (e: IllegalArgumentException) {
            // Not registered yet.
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions to the receiver.
        ContextCompat.registerReceiver(ContextUtil.getApplication(), connectHelper.receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // CommonUtilsModule is initialized only when both the activity and its Application are
        // non-null.
        if (context != null) {
            val application = activity?.application
            if (application != null) {
                CommonUtilsModule.initialize(application)
            }
        }
        PhoneLinkConnector.init()
        // The project type is chosen by package-name prefix: the caranywhere prefix selects the
        // super app project and any other package the detachable pad project. Both branches create
        // the BlePeripheralHelper singleton with the Application. projectNumber stores the enum
        // ordinal, so reordering ProjectType changes the stored number.
        if (activity != null) {
            val packageName = ContextUtil.getApplication().applicationContext.packageName
            ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "init,packageName=$packageName")
            if (packageName.startsWith("com.fenvevia.aeri.caranywhere")) {
                ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "init,appType:superApp_nearFieldControl")
                BlePeripheralHelper.getInstance(ContextUtil.getApplication())
                LinkSessionState.projectNumber = ProjectType.SUPER_APP_PROJECT.ordinal
            } else {
                ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "init,appType:linkApp")
                BlePeripheralHelper.getInstance(ContextUtil.getApplication())
                LinkSessionState.projectNumber = ProjectType.DETACHABLE_PAD_PROJECT.ordinal
            }
            val application = ContextUtil.getApplication()
            // targetSdkVersion is read here only for the log; startConnect reads it again to
            // choose which permissions to check.
            val applicationInfo = application.packageManager.getPackageInfo(application.packageName, 0).applicationInfo
            ConnectNetworkUtils.logDebug(
                "[connectSdk][ConnectApi]",
                "init,TargetSdkVersion=${applicationInfo?.targetSdkVersion ?: 0}," +
                        "setProjectNumber,projectNumber=${LinkSessionState.projectNumber}"
            )
        }
    }

    /**
     * Handles the user's answer to the first-connect confirmation. It sets the processing state to
     * pairing, then acts on the value. 0 sends an accepting confirm frame. 1 reports UserReject to
     * the callback and then sends a refusing frame. Any other value sends the refusing frame first
     * and then reports the same UserReject result. commonData.data must be a ConfirmResult,
     * otherwise the cast throws ClassCastException.
     */
    fun setConnectConfirmResult(commonData: CommonData<*>) {
        ConnectCodeState.processing = ConnectProcessing.BYDMSConnectStateConnectingPair
        val confirmResultEntity = commonData.data as ConfirmResult
        when (confirmResultEntity.confirmResult) {
            0 -> {
                ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "setConnectConfirmResult, data.confirmResult =0 同意")
                ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "setConnectConfirmResult, 发送确认报文（随机数B,确认报文）")
                connectHelper.sendConfirmFrameToIotNet(true)
            }
            1 -> {
                ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "setConnectConfirmResult, data.confirmResult =1 拒绝 ,跳转配对失败")
                connectCallback?.onConnectResult(ConnectResult.BYDMSConnectResultFailUserReject)
                connectHelper.sendConfirmFrameToIotNet(false)
            }
            else -> {
                ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "setConnectConfirmResult, data.confirmResult =2 超时未选择，跳转配对失败")
                connectHelper.sendConfirmFrameToIotNet(false)
                connectCallback?.onConnectResult(ConnectResult.BYDMSConnectResultFailUserReject)
            }
        }
        confirmResultEntity.confirmResult = confirmResultEntity.confirmResult
    }
    /**
     * Starts one connection attempt, in a fixed order. It ensures an activity and helper exist,
     * stores the callback, resets per-attempt flags, gates on permissions, Bluetooth, location and
     * Wi-Fi, and only then branches on connectType. A failing gate returns early, either after a
     * permission request handled by PermissionResultCallback or after reporting a Fail code. The
     * connect-type branch therefore runs only when every gate passes.
     */
    fun startConnect(arguments: String?, connectResultCallback: CallbackAdapter) {
        ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect, new connect start>>>>>>")

        ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect, before mActivity:$activity")
        ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect, after mActivity:$activity")

        // An unusable activity is replaced by the host config's current activity and init reruns,
        // which also re-registers the receiver; if that lookup yields null, init still runs with
        // null.
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect, " +
                    "${activity == null}," +
                    "${activity != null && activity?.isFinishing == true}," +
                    "${activity != null && activity?.isDestroyed == true}, set currentActivity")
            activity = ContextUtil.aeriConfig?.getCurrentActivity()
            init(activity)
        }

        // The same callback goes to the helper so that results raised later from broadcasts reach
        // this caller; it replaces any earlier attempt's callback.
        connectCallback = connectResultCallback
        connectHelper.connectCallback = connectResultCallback

        // Storage is prepared before the connect-type branches read or clear it.
        connectHelper.initPhoneLinkStorage()
        // A null arguments string keeps the previous connectArguments, so connectType below falls
        // back to the last attempt's value. Malformed JSON makes Gson throw JsonSyntaxException,
        // which escapes startConnect.
        if (arguments != null) {
            ConnectNetworkUtils.logDebug("[connectSdk][ConnectHelper]", "setStartConnectArguments,arguments:$arguments")
            val startConnectArguments = Gson().fromJson(arguments, StartConnectArguments::class.java)
            connectHelper.connectArguments = startConnectArguments
            LinkSessionState.businessType = startConnectArguments?.businessType
            connectHelper.connectArguments?.vin
        }
        // Resets per-attempt state so this attempt starts from clean values: the MQTT-started
        // flag, the last result, any pending Wi-Fi timeout, the Wi-Fi check counter and the
        // reject-toast flag.
        LinkSessionState.hasStartedLinkMqtt = false
        ConnectCodeState.result = ConnectResult.BYDMSConnectResultNone
        if (connectHelper.wifiTimeoutPending) {
            connectHelper.cancelConnectWifiTimeout()
        }
        connectHelper.wifiTimeoutPending = false
        connectHelper.needStopConnectWifi = false
        connectHelper.wifiCheckCount = 0
        LinkSessionState.isShowRejectToast = false
        ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect >> removeAllHandlerMsg from ConnectApi")
        // clearPendingCallbacks is called on the pad peripheral singleton before this attempt
        // schedules any BLE work.
        val defaultLocalAdapter = PadProjectBlePeripheral.getInstance(ContextUtil.getApplication())

        defaultLocalAdapter.clearPendingCallbacks()

        val application = ContextUtil.getApplication()
        val applicationInfo = application.packageManager.getPackageInfo(application.packageName, 0).applicationInfo
        // The Android 12 Bluetooth permissions apply only when the app targets API 31 or higher
        // and the device also runs API 31 or higher. For example, targetSdk 30 on an API 33 device
        // takes the else branch and checks fine location alone. checkSelfPermission returns 0 for
        // granted, so any non-zero result triggers a request.
        if ((applicationInfo?.targetSdkVersion ?: 0) >= 31 && Build.VERSION.SDK_INT >= 31) {
            val needBluetoothPermission = ContextCompat.checkSelfPermission(
                ContextUtil.getApplication(),
                "android.permission.BLUETOOTH_SCAN"
            ) != 0 || ContextCompat.checkSelfPermission(
                ContextUtil.getApplication(),
                "android.permission.BLUETOOTH_CONNECT"
            ) != 0 || ContextCompat.checkSelfPermission(
                ContextUtil.getApplication(),
                "android.permission.BLUETOOTH_ADVERTISE"
            ) != 0 || ContextCompat.checkSelfPermission(
                ContextUtil.getApplication(),
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0
            if (needBluetoothPermission) {
                ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect >> isNeedRequestLocationPermission")
                requestLocationPermission(connectResultCallback)
                return
            }
        } else if (ContextCompat.checkSelfPermission(
                ContextUtil.getApplication(),
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0
        ) {
            ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect >> isNeedRequestLocationPermission")
            requestLocationPermission(connectResultCallback)
            return
        }

        // A missing current activity counts as a missing permission
        val needStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (TIRAMISU) replaced the broad storage permissions with per-media ones, so
            // images and video are checked there, and external read/write below it.
            ConnectHelper.getCurrentActivity()?.let { ContextCompat.checkSelfPermission(it, "android.permission.READ_MEDIA_IMAGES") } != 0 ||
                    ConnectHelper.getCurrentActivity()?.let { ContextCompat.checkSelfPermission(it, "android.permission.READ_MEDIA_VIDEO") } != 0
        } else {
            ConnectHelper.getCurrentActivity()?.let { ContextCompat.checkSelfPermission(it, "android.permission.READ_EXTERNAL_STORAGE") } != 0 ||
                    ConnectHelper.getCurrentActivity()?.let { ContextCompat.checkSelfPermission(it, "android.permission.WRITE_EXTERNAL_STORAGE") } != 0
        }

        if (needStorage) {
            ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect >> no Storage permission.")
            ConnectNetworkUtils.logDebug("[connectSdk][ConnectHelper]", "requestStoragePermissionForBt,android sdk version  = ${applicationInfo?.targetSdkVersion ?: 0}")
            // With targetSdk below 23 there are no runtime permissions to request, so the method
            // returns without reporting any result.
            if ((applicationInfo?.targetSdkVersion ?: 0) >= 23) {
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                } else {
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                }
                val instance = PermissionManager.getInstance()
                // The manager gets a WeakReference so it does not keep the activity alive. The
                // same activity also goes to PermissionResultCallback, which handles the user's
                // answer.
                instance.activityRef = WeakReference(ConnectHelper.getCurrentActivity())
                instance.requestPermissions(permissions, PermissionResultCallback(connectHelper, Ref.BooleanRef(), connectResultCallback, ConnectHelper.getCurrentActivity(), 2))
            }
            return
        }

        // Each device-state gate reports its own Fail code and returns, so Bluetooth, location or
        // Wi-Fi must be on before a new startConnect call. startConnectFlow in the inner else runs
        // only if the state changed between the two reads.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect >> isNeedRequestTurnOnBt")
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                connectResultCallback.onConnectResult(ConnectResult.BYDMSConnectResultFailBleOff)
            } else {
                connectHelper.startConnectFlow()
            }
            return
        }

        if (!BleCenterImpl.isLocationEnabled()) {
            ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect >> isNeedRequestTurnOnLocation")
            if (!BleCenterImpl.isLocationEnabled()) {
                connectResultCallback.onConnectResult(ConnectResult.BYDMSConnectResultFailLocationOff)
            } else {
                connectHelper.startConnectFlow()
            }
            return
        }

        // The Wi-Fi service is looked up through the application context of the helper's context,
        // so the manager is not tied to an activity.
        val wifiManager = connectHelper.context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (!wifiManager.isWifiEnabled) {
            ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "startConnect,isNeedTurnOnWifi")
            val currentWifiManager = connectHelper.context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (!currentWifiManager.isWifiEnabled) {
                connectResultCallback.onConnectResult(ConnectResult.BYDMSConnectResultFailWifiOff)
            } else {
                connectHelper.startConnectFlow()
            }
            return
        }

        // A null connectType, from missing arguments or JSON without the field, falls to else and
        // is only logged, so the callback receives no result.
        val connectType = connectHelper.connectArguments?.connectType
        when (connectType) {
            // The branch the log labels connectHistoryCar reuses stored link data when it exists,
            // and starts BLE advertising when it does not.
            0 -> {
                ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "startConnect,connectHistoryCar = $connectType")
                if (connectHelper.wifiTimeoutPending) {
                    ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "startConnect,connectType, isSetConnectWifiTimeoutTask,need removeConnectWifiTimeoutTask")
                    connectHelper.cancelConnectWifiTimeout()
                }
                if (connectHelper.hasLocalPhoneLinkData()) {
                    ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "prepareNextStep,hasLocalPhoneLinkData,getLocalPhoneLinkData")
                    val phoneLinkData = connectHelper.storage?.getObject("phoneLinkData", PhoneLinkData::class.java) as PhoneLinkData?
                    if (phoneLinkData != null) {
                        LinkSessionState.phoneLinkData = phoneLinkData
                        // These non-null casts expect vin, carType, vehicleType and brand to be
                        // stored alongside phoneLinkData; a missing key makes the cast throw.
                        LinkSessionState.vin = connectHelper.storage?.getObject("vin", String::class.java) as String
                        LinkSessionState.carType = connectHelper.storage?.getObject("carType", String::class.java) as String
                        LinkSessionState.vehicleType = connectHelper.storage?.getObject("vehicleType", String::class.java) as String
                        LinkSessionState.brand = connectHelper.storage?.getObject("brand", String::class.java) as String
                        ConnectNetworkUtils.logDebug("[connectSdk][ConnectHelper]", "getLocalPhoneLinkData->LinkSessionState.phoneLinkData = ${LinkSessionState.phoneLinkData}")
                        // If the network is up and already on the stored SSID, the flow skips
                        // straight to the MQTT connect broadcast; otherwise it first asks for the
                        // Wi-Fi connect.
                        if (ConnectNetworkUtils.isNetworkAvailable(ContextUtil.getApplication()) && ConnectNetworkUtils.isConnectedTargetWifi(
                                ContextUtil.getApplication(), LinkSessionState.phoneLinkData.SSID)) {
                            connectHelper.sendMqttConnectBroadcast()
                        } else {
                            connectHelper.sendConnectWifiBroadcast()
                        }
                    }
                } else {
                    ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "startConnect,no localPhoneLinkData,startBleAdvertise")
                    connectHelper.startBleAdvertise(ContextUtil.getApplication())
                }
            }
            // The new-car branch first wipes saved link data through clearConnectInfo, so nothing
            // from a previous car is reused.
            1 -> {
                ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "startConnect,connectNewCar = $connectType")
                if (connectHelper.wifiTimeoutPending) {
                    ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "startConnect,connectType, isSetConnectWifiTimeoutTask,need removeConnectWifiTimeoutTask")
                    connectHelper.cancelConnectWifiTimeout()
                }
                clearConnectInfo()
                // true while the BLE heartbeat with the car is active
                if (d_2.b) {
                    ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "startConnect,heartbeatActive = true,get car info and phoneLink info direct.")
                    val peripheral = PadProjectBlePeripheral.getInstance(ContextUtil.getApplication())
                    val currCharacteristic = peripheral.currCharacteristic
                    val blePeripheralHelper = BlePeripheralHelper.getInstance(peripheral.context)
                    val currDevice = peripheral.currDevice
                    // postDelayed with 0 ms queues the send task on the helper's handler instead
                    // of running it inline, and the timeout check is registered right after under
                    // the key requestConnectInfo.
                    blePeripheralHelper.handler.postDelayed(CharacteristicSendTask(blePeripheralHelper, currCharacteristic, currDevice, 0), 0L)
                    ConnectNetworkUtils.logDebug("[connectSdk][PadProjectBLEPeripheral]", "requestConnectInfo,currCharacteristic = ${peripheral.currCharacteristic},currDevice = ${peripheral.currDevice}")
                    ConnectNetworkUtils.logDebug("[connectSdk][PadProjectBLEPeripheral]", "requestConnectInfo,ble is Connected,requestConnectInfo direct,call sendGetAllCarInfoRequest.")
                    peripheral.addTimeoutCheck("requestConnectInfo")
                } else {
                    ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "startConnect ,heartbeatActive = false, startBleAdvertise")
                    connectHelper.startBleAdvertise(ContextUtil.getApplication())
                }
            }
            // The reconnect branch skips storage and BLE and sends the Wi-Fi connect broadcast
            // directly.
            2 -> {
                ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "startConnect,reConnectCar = $connectType")
                if (connectHelper.wifiTimeoutPending) {
                    ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "startConnect,connectType, isSetConnectWifiTimeoutTask,need removeConnectWifiTimeoutTask")
                    connectHelper.cancelConnectWifiTimeout()
                }
                connectHelper.sendConnectWifiBroadcast()
            }
            else -> {
                ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "startConnect,connectType = $connectType")
            }
        }
    }

    /**
     * Requests the same permission set that startConnect checked: the API 31 Bluetooth trio plus
     * fine location, or fine and coarse location on older targets or devices. The BooleanRef is
     * shared with PermissionResultCallback, and its value is logged once the request call returns.
     */
    private fun requestLocationPermission(connectResultCallback: CallbackAdapter) {
        val isPermissionsOptCancel = Ref.BooleanRef()
        val application = ContextUtil.getApplication()
        val applicationInfo = application.packageManager.getPackageInfo(application.packageName, 0).applicationInfo
        if ((applicationInfo?.targetSdkVersion ?: 0) >= 31 && Build.VERSION.SDK_INT >= 31) {
            ConnectNetworkUtils.logError("[connectSdk][ConnectHelper]", "requestLocationPermissionForBt use new Bt permission")
            val instance = PermissionManager.getInstance()
            val connectHelper = connectHelper
            val permissions = arrayOf(
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.ACCESS_FINE_LOCATION")
            val currentActivity = ConnectHelper.getCurrentActivity()
            instance.activityRef = WeakReference(currentActivity)
            instance.requestPermissions(permissions, PermissionResultCallback(connectHelper, isPermissionsOptCancel, connectResultCallback, ConnectHelper.getCurrentActivity(), 0))
        } else {
            ConnectNetworkUtils.logDebug("[connectSdk][ConnectHelper]", "use old Bt permission")
            val instance = PermissionManager.getInstance()
            val connectHelper = connectHelper
            val permissions = arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION")
            val currentActivity = ConnectHelper.getCurrentActivity()
            instance.activityRef = WeakReference(currentActivity)
            instance.requestPermissions(permissions, PermissionResultCallback(connectHelper, isPermissionsOptCancel, connectResultCallback, ConnectHelper.getCurrentActivity(), 1))
        }

        ConnectNetworkUtils.logDebug("[connectSdk][ConnectHelper]", "requestLocationPermissionForBt >> isPermissionsOptCancel = ${isPermissionsOptCancel.element}")
    }

    /**
     * Forgets the previous car. In-memory session fields are reset only when stored link data
     * exists, but the backing SharedPreferences are cleared on every call. storage.target must be
     * a SharedPreferences. Any exception, including a failed cast, is logged and swallowed, so
     * callers cannot tell whether the clear succeeded.
     */
    fun clearConnectInfo() {
        ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "clearConnectInfo,重新发广播之前清除上次的连接信息")
        try {
            if (connectHelper.hasLocalPhoneLinkData()) {
                LinkSessionState.hasStartedLinkMqtt = false
                LinkSessionState.carType = ""
                LinkSessionState.vehicleType = ""
                LinkSessionState.brand = ""
                LinkSessionState.series = ""
                LinkSessionState.phoneLinkData.clear()
                LinkSessionState.originPhoneLinkData.clear()
            }
            connectHelper.initPhoneLinkStorage()
            // apply() writes to disk asynchronously, but the in-memory preferences are emptied at
            // once, so reads right after see no data.
            connectHelper.storage?.let {
                (it.target as SharedPreferences).edit().clear().apply()
            }
        } catch (e: Exception) {
            ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "clearConnectInfo error,e.message=${e.message},e.stackTrace=${e.stackTrace}")
        }
    }

    /**
     * Copies the current Wi-Fi passphrase to the clipboard, then reads the primary clip back to
     * choose a success or failure toast. Taps within 500 ms of the last accepted one are ignored.
     * With lastClickTime at 10000, a tap at 10300 returns early and leaves lastClickTime
     * unchanged, so a tap at 10500 is accepted.
     */
    fun copyWifiPasswordToClipboard() {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "copyWifiPasswordToClipboard,防止500ms内重复点击,return")
            return
        }

        lastClickTime = System.currentTimeMillis()
        try {
            val wifiPwd = LinkSessionState.phoneLinkData.Passphrase
            ConnectNetworkUtils.logDebug("[connectSdk][ConnectApi]", "copyWifiPasswordToClipboard,wifiPwd = ******")
            val application = ContextUtil.getApplication()
            val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("WiFi Password", wifiPwd)
            clipboard.setPrimaryClip(clip)
            val primaryClip = clipboard.primaryClip
            // A null primary clip shows no toast at all, and a read-back that differs from the
            // passphrase shows the failure toast.
            if (primaryClip != null) {
                val copiedText = primaryClip.getItemAt(0).text.toString()
                if (copiedText == wifiPwd) {
                    Toast.makeText(ContextUtil.getApplication(), "WiFi密码已复制到剪切板", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(ContextUtil.getApplication(), "WiFi密码复制到剪切板失败,请手动输入", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            // Any exception, for example from the clipboard service, is logged and no toast is
            // shown.
            ConnectNetworkUtils.logError("[connectSdk][ConnectApi]", "copyWifiPasswordToClipboard error,e.message=${e.message},e.stackTrace=${e.stackTrace}")
        }
    }



}
