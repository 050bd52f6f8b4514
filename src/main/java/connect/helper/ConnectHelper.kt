/*
 * Drives the app side of the phone-to-car connection: it restores saved link data, joins the car's
 * Wi-Fi, polls until the target network is reached, and reports each stage through broadcasts
 * limited to this app. checkTargetWifiConnectResult depends on hasLocalPhoneLinkData, which needs
 * storage to have been set by initPhoneLinkStorage. That call also loads phoneLinkData into
 * LinkSessionState, which connectWifi and the poll then read. A failed Wi-Fi result during a type
 * 2 connect restarts through startConnectFlow instead of broadcasting. startBleAdvertise rebuilds
 * the BLE GATT server with two services, and several methods create the shared ConnectApi instance
 * on first use.
 */
package connect.helper

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.h
import app.ble.constants.BlePeripheralHelper
import app.ble.constants.LinkSessionState
import app.ble.constants.PadProjectBlePeripheral
import app.ble.constants.PadProjectGattServerCallback
import app.ble.constants.AdvertiseConstants
import app.ble.constants.ProtocolConstants
import androidx.core.content.ContextCompat
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.api.ConnectHelperReceiver
import com.fenvevia.dilink.magspace.connect.bean.PhoneLinkData
import com.fenvevia.dilink.magspace.connect.bean.flutter.StartConnectArguments
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import app.crypto.FrameSender
import app.bridge.CallbackAdapter
import pad.link.ConnectManager
import pad.link.DetachablePadLink
import pad.link.MultiTaskRunnable
import permission.PermissionUtil
import app.wifi.WifiDirectConnector
import java.util.UUID

/**
 * context may be null; the broadcasts that go through it and sendConfirmFrameToIotNet then do
 * nothing, while sendConnectedTargetWifiNotify uses the application context and still sends.
 */
class ConnectHelper(
    val context: ContextWrapper?
) {
    /**
     * Counts failed polls of checkTargetWifiConnectResult; this class only ever increments it.
     */
    var wifiCheckCount = 0
    /**
     * Set by cancelConnectWifiTimeout; once true, checkTargetWifiConnectResult returns at once,
     * with no retry and no result broadcast.
     */
    var needStopConnectWifi = false

    /**
     * Persistent store for vehicle and link data. It stays null until initPhoneLinkStorage runs,
     * and while null, reads report no data and saves do nothing.
     */
    var storage: CallbackAdapter? = null

    val handler = h(this, Looper.getMainLooper(), 2)
    val receiver = ConnectHelperReceiver(this)
    /**
     * Needed by connectWifi and startConnectFlow; while it is null, both return without doing
     * anything.
     */
    var connectCallback: CallbackAdapter? = null
    var wifiTimeoutPending = false
    /**
     * connectType and advertisingTimeout are read from here, and sendConnectedTargetWifiNotify may
     * rewrite connectType.
     */
    var connectArguments: StartConnectArguments? = null

    /**
     * Checks, in order, that link data is present, that polling was not stopped, and that the
     * device is online on the target SSID. Success broadcasts true at once; otherwise the counter
     * rises and a retry is posted. Example: on the 31st failed check wifiCheckCount becomes 31,
     * which exceeds 30, so false is broadcast and polling ends.
     */
    fun checkTargetWifiConnectResult() {
        if (!hasLocalPhoneLinkData()) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][ConnectHelper]",
                "checkTargetWifiConnectResult, localPhoneLinkData = NULL,return"
            )
            return
        }
        if (needStopConnectWifi) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][ConnectHelper]",
                "checkTargetWifiConnectResult, needStopConnectWifi,return"
            )
            return
        }
        // Both conditions must hold; being online on some other network counts as a miss and falls
        // through to the retry.
        if (ConnectNetworkUtils.isNetworkAvailable(ContextUtil.getApplication())) {
            val app = ContextUtil.getApplication()
            // Filled in by hasLocalPhoneLinkData above, so the SSID compared here comes from
            // stored data.
            val phoneLinkData = LinkSessionState.phoneLinkData
            if (ConnectNetworkUtils.isConnectedTargetWifi(app, phoneLinkData.SSID)) {
                ConnectNetworkUtils.logDebug(
                    "[connectSdk][ConnectHelper]",
                    "checkTargetWifiConnectResult, connect to target wifi SUCCESS"
                )
                sendConnectedTargetWifiNotify(true)
                return
            }
        }
        // Re-checks once per second and gives up after 30 attempts
        if (++wifiCheckCount > 30) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][ConnectHelper]",
                "checkTargetWifiConnectResult, connect to target wifi FAIL,return "
            )
            sendConnectedTargetWifiNotify(false)
            return
        }
        handler.postDelayed(WifiCheckTask(this, 1), 1000L)
    }

    /**
     * Without write-settings permission it opens the system grant screen with request code 100 and
     * returns, so the caller must call again once the user grants it. Otherwise it builds a
     * WifiDirectConnector, clears its retry state, and uses the suggestion path on API 29 and
     * above or the legacy WifiConfiguration path below that.
     */
    fun connectWifi(ssid: String, password: String) {
        if (!Settings.System.canWrite(ContextUtil.getApplication())) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][ConnectHelper]",
                "connectWifi,requestWriteSettings"
            )
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                // Assigning flags replaces any flags already set.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse("package:${ContextUtil.getApplication().getPackageName()}")
            }
            val activity = ConnectHelper.getCurrentActivity()
            // With no foreground activity the grant screen is not shown, and the method still
            // returns without connecting.
            if (activity != null) {
                activity.startActivityForResult(intent, 100)
            }
            return
        }

        ConnectNetworkUtils.logDebug(
            "[connectSdk][ConnectHelper]",
            "connectWifi,connWifiByNetworkSpecifier"
        )

        // A null connectCallback leaves connector null, which skips the whole connection attempt.
        val connector = this.connectCallback?.let { callback ->
            WifiDirectConnector(ContextUtil.getApplication(), callback)
        }
        connector?.apply {
            val activity = ConnectHelper.getCurrentActivity()
            this.activity = activity
            ConnectNetworkUtils.logDebug("[connectSdk][WiFiDirectConn]", "resetFlag")
            // Cleared before each attempt so that counts and flags from an earlier call do not
            // carry over.
            retryCount = 0
            connected = false
            suggestionFailCount = 0
            suggestionAdded = false
            if (Build.VERSION.SDK_INT >= 29) {
                ConnectNetworkUtils.logDebug(
                    "[connectSdk][WiFiDirectConn]",
                    "connectToWifi,Android version >= 10,connWifiByNetworkSpecifier"
                )
                connectWifiBySuggestion(application, ssid, password)
            } else {
                ConnectNetworkUtils.logDebug(
                    "[connectSdk][WiFiDirectConn]",
                    "connectToWifi,Android version < 10,connectToWifiLegacy"
                )
                activity?.let {
                    val wifiManager = this.wifiManager
                    if (!wifiManager.isWifiEnabled) {
                        wifiManager.isWifiEnabled = true
                    }
                    ConnectNetworkUtils.logDebug(
                        "[connectSdk][WiFiDirectConn]",
                        "connectToWifiLegacy,check if isWifiEnabled = ${wifiManager.isWifiEnabled}"
                    )
                    ConnectNetworkUtils.logDebug(
                        "[connectSdk][WiFiDirectConn]",
                        "connectToWifiLegacy,startScan"
                    )
                    // startScan only requests a scan; getScanResults below returns whatever
                    // results the system holds at that moment, which may predate this request.
                    wifiManager.startScan()
                    val permissionState = ContextCompat.checkSelfPermission(
                        it,
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                    // 0 is PackageManager.PERMISSION_GRANTED. Without fine location, the
                    // permission request is raised instead and no network is added on this call.
                    if (permissionState != 0) {
                        PermissionUtil.checkPermission(it)
                    } else {
                        val scanResults = wifiManager.getScanResults()
                        // Matches on the stored BSSID, not on the ssid argument, and each matching
                        // result repeats the add, enable and reconnect steps.
                        for (scanResult in scanResults) {
                            val phoneLinkData = LinkSessionState.phoneLinkData
                            if (phoneLinkData.BSSID == scanResult.BSSID) {
                                ConnectNetworkUtils.logDebug(
                                    "[connectSdk][WiFiDirectConn]",
                                    "connectToWifiLegacy,find target SSID = ${scanResult.SSID}"
                                )
                                val wifiConfig = WifiConfiguration().apply {
                                    // WifiConfiguration expects the SSID and key wrapped in double
                                    // quotes; for example, an ssid of Car is stored with quote
                                    // marks around it.
                                    SSID = String.format("\"%s\"", ssid)
                                    BSSID = scanResult.BSSID
                                    preSharedKey = String.format("\"%s\"", password)
                                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                                }
                                val networkId = wifiManager.addNetwork(wifiConfig)
                                ConnectNetworkUtils.logDebug(
                                    "[connectSdk][WiFiDirectConn]",
                                    "connectToWifiLegacy,wifiConfig = $wifiConfig"
                                )
                                // Disconnecting first lets enableNetwork, with disableOthers set
                                // to true, move the device onto the new network when reconnect
                                // runs.
                                wifiManager.disconnect()
                                wifiManager.enableNetwork(networkId, true)
                                wifiManager.reconnect()
                                it.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                                checkConnectResult(it, ssid)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the stored PhoneLinkData and, when one is found, copies it into LinkSessionState as a
     * side effect. Returns false when storage is null, when nothing is stored under phoneLinkData,
     * or when the read or cast throws.
     */
    fun hasLocalPhoneLinkData(): Boolean {
        return try {
            val linkData = storage?.getObject("phoneLinkData", PhoneLinkData::class.java) as PhoneLinkData?
            if (linkData != null) {
                LinkSessionState.phoneLinkData = linkData
            }
            linkData != null
        } catch (ex: Exception) {
            ex.printStackTrace()
            ConnectNetworkUtils.logError(
                "[connectSdk][ConnectHelper]",
                "get hasLocalPhoneLinkData error, e = $ex"
            )
            false
        }
    }

    /** True while the phone's MQTT link to the car is logged in. */
    fun isPhoneLinkLedConnect() = (ConnectManager.instance?.currentLink as DetachablePadLink?)?.loggedIn?.get() == true

    /**
     * Creates the store only once; later calls keep the existing instance.
     */
    fun initPhoneLinkStorage() {
        if (this.storage == null) {
            val app = ContextUtil.getApplication()
            this.storage = CallbackAdapter(app)
        }
    }

    /**
     * Removes pending handler messages with what 9999 and sets needStopConnectWifi. Runnables
     * posted with postDelayed are not messages with what 9999, so the flag is what makes an
     * already posted poll return on its next run.
     */
    fun cancelConnectWifiTimeout() {
        ConnectNetworkUtils.logDebug(
            "[connectSdk][ConnectHelper]",
            "removeConnectWifiTimeoutTask"
        )
        handler.removeMessages(9999)
        wifiTimeoutPending = false
        needStopConnectWifi = true
    }

    /**
     * Writes five keys; phoneLinkData is the key that hasLocalPhoneLinkData reads back. Each write
     * is skipped while storage is null.
     */
    fun saveVehicleInfo() {
        if (storage != null) {
            storage?.putObject("vin", LinkSessionState.vin)
        }
        if (storage != null) {
            storage?.putObject("carType", LinkSessionState.carType)
        }
        if (storage != null) {
            storage?.putObject("vehicleType", LinkSessionState.vehicleType)
        }
        if (storage != null) {
            storage?.putObject("brand", LinkSessionState.brand)
        }
        if (storage != null) {
            storage?.putObject("phoneLinkData", LinkSessionState.phoneLinkData)
        }
    }

    /**
     * Like the other send methods here, setPackage limits delivery to this app's own receivers.
     */
    fun sendCheckWifiConnectStatusBroadcast() {
        val dataBundle = Bundle()
        val intent = Intent(
            "com.broadcast.notify_CHECK_WIFI_CONNECT_STATUS_NOTIFY"
        ).putExtra("bundle_data", dataBundle)
        intent.`package` = ContextUtil.getApplication().getPackageName()

        context?.sendBroadcast(intent)
    }

    /**
     * Does nothing when context is null; otherwise the flag is passed to negotiateKey unchanged.
     */
    fun sendConfirmFrameToIotNet(isConfirmed: Boolean) {
        ConnectNetworkUtils.logDebug(
            "[connectSdk][ConnectHelper]",
            "sendConfirmFrameFromApp2IotNet"
        )
        val frameSender = context?.let { FrameSender.getInstance(it) }
        if (frameSender != null) {
            frameSender.negotiateKey(isConfirmed)
        }
    }

    fun sendMqttConnectBroadcast() {
        val bundle = Bundle()
        // This broadcast always reports wifiConnSuccess as true.
        bundle.putBoolean("wifiConnSuccess", true)
        val intent = Intent(
            "com.broadcast.notify_CONNECT_MQTT_NOTIFY"
        ).putExtra("bundle_data", bundle)
        intent.setPackage(ContextUtil.getApplication().getPackageName())
        context?.sendBroadcast(intent)
    }

    fun sendConnectWifiBroadcast() {
        val intent = Intent(
            "com.broadcast.notify_CONNECT_WIFI_NOTIFY"
        ).putExtra("bundle_data", Bundle())
        intent.setPackage(ContextUtil.getApplication().getPackageName())
        context?.sendBroadcast(intent)
    }

    /**
     * For connectType 2, a failure switches the type to 1 and restarts the flow instead of
     * broadcasting, so a later failure with type 1 broadcasts normally. The log text describes
     * this as Wi-Fi failing during automatic reconnection and starting again from Bluetooth. Any
     * success, or any other type, sends the result through the application context.
     */
    fun sendConnectedTargetWifiNotify(isSuccess: Boolean) {
        ConnectNetworkUtils.logDebug(
            "[connectSdk][ConnectHelper]",
            "sendConnectedTargetWifiNotify"
        )
        if (connectArguments?.connectType == 2 && !isSuccess) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][ConnectHelper]",
                "sendConnectedTargetWifiNotify,自动重连时 WIFI 连接失败，重新从蓝牙开始连接"
            )
            connectArguments?.connectType = 1
            startConnectFlow()
            return
        }
        val intent = Intent(
            "com.broadcast.notify_WIFI_CONNECTED_RESULT_NOTIFY"
        ).putExtra(
            "bundle_data",
            Bundle().apply {
                putBoolean("connectedTargetWifi", isSuccess)
            }
        )
        intent.setPackage(ContextUtil.getApplication().getPackageName())
        ContextUtil.getApplication().sendBroadcast(intent)
    }

    /**
     * Sets the advertise timeout and reports connect state 1. Unless the peripheral is already
     * advertising or a permission is missing, it then closes any existing GATT server, opens a new
     * one, refreshes the manager and advertiser, shares the server with BlePeripheralHelper and
     * registers two services. A null application throws at the !! below.
     */
    fun startBleAdvertise(application: Application?) {
        // advertisingTimeout is given in seconds; for example, 60 becomes 60000 ms, and a missing
        // value gives 120000 ms.
        val timeoutSeconds = connectArguments?.advertisingTimeout
        if (timeoutSeconds != null) {
            BlePeripheralHelper.getInstance(application)
            AdvertiseConstants.advertiseTimeout = timeoutSeconds * 1000
        } else {
            BlePeripheralHelper.getInstance(application)
            AdvertiseConstants.advertiseTimeout = 120000
        }
        // Creates the shared ConnectApi on first use; startConnectFlow and getCurrentActivity
        // repeat the same pattern.
        if (ConnectApi.instance == null) {
            synchronized(ConnectApi::class.java) {
                ConnectApi.instance = ConnectApi()
            }
        }
        ConnectApi.instance?.connectStateUpdate?.invoke(1)

        val padProjectBlePeripheral = PadProjectBlePeripheral.getInstance(application!!)
        if (padProjectBlePeripheral.advertising) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][PadProjectBLEPeripheral]",
                "startBleAdvertise,hasStartedAdvertise = true,return"
            )
            return
        }
        val currentActivity = PadProjectBlePeripheral.currentActivity()
        // A missing activity or a failed permission check stops here, before any teardown happens.
        if (currentActivity == null || !PermissionUtil.checkPermission(currentActivity)) {
            return
        }
        // Stops advertising and closes the old server so that a fresh one is opened below with a
        // new callback.
        padProjectBlePeripheral.stopAdvertising()
        val gattServer = padProjectBlePeripheral.gattServer
        if (gattServer != null) {
            gattServer.clearServices()
            padProjectBlePeripheral.closeServer()
        }
        padProjectBlePeripheral.gattServer = null

        val currentActivity2 = PadProjectBlePeripheral.currentActivity()
        // Unlike the earlier check, a null activity passes this one.
        if (currentActivity2 != null && !PermissionUtil.checkPermission(currentActivity2)) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][PadProjectBLEPeripheral]",
                "initBluetoothGattServer,!PermissionUtil.checkPermission(currActivity),return"
            )
            return
        }
        if (padProjectBlePeripheral.gattServer == null) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][PadProjectBLEPeripheral]",
                "initBluetoothGattServer, bluetoothGattServer = null,need init bluetoothGattServer"
            )
            val server = padProjectBlePeripheral.bluetoothManager.openGattServer(
                padProjectBlePeripheral.context,
                PadProjectGattServerCallback(padProjectBlePeripheral)
            )
            padProjectBlePeripheral.gattServer = server
        }
        // The manager is replaced after the server was opened with the previous one, and the
        // advertiser comes from the new manager's adapter.
        val systemService = padProjectBlePeripheral.context.getApplicationContext()
            .getSystemService("bluetooth") as BluetoothManager
        padProjectBlePeripheral.bluetoothManager = systemService
        padProjectBlePeripheral.advertiser = padProjectBlePeripheral.bluetoothManager.getAdapter().getBluetoothLeAdvertiser()
        // BlePeripheralHelper receives the same server reference, so both objects act on one
        // server.
        BlePeripheralHelper.getInstance(padProjectBlePeripheral.context).gattServer =
            padProjectBlePeripheral.gattServer

        // Registration is skipped only when both services already exist on the server.
        if (padProjectBlePeripheral.gattServer?.getService(ProtocolConstants.primaryServiceUuid) != null &&
            padProjectBlePeripheral.gattServer?.getService(ProtocolConstants.readCharacteristicUuid) != null) {
            return
        }
        ConnectNetworkUtils.logDebug(
            "[connectSdk][PadProjectBLEPeripheral]",
            "need setPadProjectServiceData"
        )
        val currentActivity3 = PadProjectBlePeripheral.currentActivity()
        if (currentActivity3 == null) {
            return
        }
        val gattServer2 = padProjectBlePeripheral.gattServer
        ConnectNetworkUtils.logDebug("[connectSdk][UUIDData]", "setPadProjectServiceData start")
        val serviceUuid = ProtocolConstants.primaryServiceUuid
        // Type 0 is SERVICE_TYPE_PRIMARY, so both services are registered as primary.
        val service1 = BluetoothGattService(serviceUuid, 0)
        val serviceUuid2 = ProtocolConstants.readCharacteristicUuid
        val service2 = BluetoothGattService(serviceUuid2, 0)
        // 0x2902 is the standard Client Characteristic Configuration descriptor, which a client
        // writes to enable notifications or indications. Permission 17 is read plus write. Each
        // characteristic that carries such a descriptor gets its own descriptor object.
        val descriptor1 = BluetoothGattDescriptor(
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
            17
        )
        val descriptor2 = BluetoothGattDescriptor(
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
            17
        )
        // Properties 2 with permission 1 mean read-only. Property 26 is read, write and notify,
        // and 10 is read and write; both are paired with read plus write permission (17).
        val char1 = BluetoothGattCharacteristic(
            ProtocolConstants.secondaryServiceUuid,
            2,
            1
        )
        val char2 = BluetoothGattCharacteristic(
            ProtocolConstants.writeCharacteristicUuid,
            2,
            1
        )
        val char3 = BluetoothGattCharacteristic(
            ProtocolConstants.notifyCharacteristicUuid,
            2,
            1
        )
        val char4 = BluetoothGattCharacteristic(
            ProtocolConstants.indicateCharacteristicUuid,
            26,
            17
        )
        char4.addDescriptor(descriptor1)
        val char5 = BluetoothGattCharacteristic(
            ProtocolConstants.descriptorUuid,
            2,
            1
        )
        val char6 = BluetoothGattCharacteristic(
            ProtocolConstants.batteryServiceUuid,
            10,
            17
        )
        val char7 = BluetoothGattCharacteristic(
            ProtocolConstants.deviceInfoServiceUuid,
            2,
            1
        )
        val char8 = BluetoothGattCharacteristic(
            ProtocolConstants.otaServiceUuid,
            26,
            17
        )
        char8.addDescriptor(descriptor2)
        val char9 = BluetoothGattCharacteristic(
            ProtocolConstants.otaCharacteristicUuid,
            2,
            1
        )
        val char10 = BluetoothGattCharacteristic(
            ProtocolConstants.heartbeatUuid,
            10,
            17
        )
        val char11 = BluetoothGattCharacteristic(
            ProtocolConstants.pairingUuid,
            2,
            1
        )
        val descriptor3 = BluetoothGattDescriptor(
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
            17
        )
        val char12 = BluetoothGattCharacteristic(
            ProtocolConstants.statusUuid,
            26,
            17
        )
        char12.addDescriptor(descriptor3)
        val char13 = BluetoothGattCharacteristic(
            ProtocolConstants.configUuid,
            2,
            1
        )
        // The first service holds three characteristics and the second holds ten.
        service1.addCharacteristic(char1)
        service1.addCharacteristic(char2)
        service1.addCharacteristic(char3)
        service2.addCharacteristic(char4)
        service2.addCharacteristic(char5)
        service2.addCharacteristic(char6)
        service2.addCharacteristic(char7)
        service2.addCharacteristic(char8)
        service2.addCharacteristic(char9)
        service2.addCharacteristic(char10)
        service2.addCharacteristic(char11)
        service2.addCharacteristic(char12)
        service2.addCharacteristic(char13)
        // Permission is checked again just before the server is changed; if the check fails, the
        // built services are discarded.
        if (!PermissionUtil.checkPermission(currentActivity3)) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][UUIDData]",
                "setServiceUUID,!PermissionUtil.checkPermission(context),return"
            )
            return
        }
        // Each service is added only if the server lacks it, so a repeated call does not register
        // duplicates.
        if (gattServer2?.getService(serviceUuid) == null) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][UUIDData]",
                "setServiceUUID,addService serviceUUID1 =$serviceUuid"
            )
            gattServer2?.addService(service1)
        }
        if (gattServer2?.getService(serviceUuid2) == null) {
            ConnectNetworkUtils.logDebug(
                "[connectSdk][UUIDData]",
                "setServiceUUID,addService serviceUUID2 =$serviceUuid2"
            )
            // The second service is added with a short delay after the first one
            ProtocolConstants.mainHandler.postDelayed(
                MultiTaskRunnable(20, gattServer2, service2),
                100L
            )
        }
        ConnectNetworkUtils.logDebug("[connectSdk][UUIDData]", "setPadProjectServiceData end")
    }

    /**
     * Does nothing while connectCallback is null; otherwise it starts the connection through the
     * shared ConnectApi, passing null as the first argument.
     */
    fun startConnectFlow() {
        connectCallback?.let { callback ->
            if (ConnectApi.instance == null) {
                synchronized(ConnectApi::class.java) {
                    ConnectApi.instance = ConnectApi()
                }
            }
            ConnectApi.instance?.let { api ->
                api.startConnect(null, callback)
            }
        }
    }

    companion object {
        /**
         * Exposed to Java callers as a plain static field; nothing in this class assigns it.
         */
        @JvmField
        var instance: ConnectHelper? = null

        /**
         * Creates ConnectApi on first use so the lookup always has an instance to ask, though the
         * activity it returns may still be null.
         */
        fun getCurrentActivity(): Activity? {
            if (ConnectApi.instance == null) {
                synchronized(ConnectApi::class.java) {
                    ConnectApi.instance = ConnectApi()
                }
            }
            return ConnectApi.instance?.getCurrentActivity()
        }
    }
}
