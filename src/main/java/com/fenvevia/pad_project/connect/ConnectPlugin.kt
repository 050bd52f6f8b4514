/*
 * Bridges Dart code to the native connection layer over two Flutter channels. Dart calls on the
 * method channel are dispatched by name to handlers. The handlers consult the shared ConnectApi,
 * ConnectHelper, ConnectManager and LinkSessionState objects and answer with Gson-encoded
 * CommonData-style JSON strings. The same method channel also carries calls back to Dart:
 * first-connect confirmation requests, connection-state updates and log lines. Free-form messages
 * go to Dart through the event channel's sink instead. onAttachedToEngine must run before any call
 * arrives. onAttachedToActivity installs the ConnectApi callbacks and stores the activity binding
 * that startConnect's reply path and carInfo dereference.
 */
package com.fenvevia.pad_project.connect

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import androidx.core.content.ContextCompat
import com.fenvevia.base.phonecarlink.info.MqttBean
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.rxjava3.Rx3SchedulerImpl
import com.fenvevia.base.util.rxjava3.RxScope
import com.fenvevia.dilink.magspace.connect.bean.flutter.CarInfo
import com.fenvevia.dilink.magspace.connect.bean.flutter.CommonData
import com.fenvevia.dilink.magspace.connect.bean.flutter.ConfirmResult
import com.fenvevia.dilink.magspace.connect.bean.flutter.DeviceInfo
import com.fenvevia.dilink.magspace.connect.bean.flutter.StartConnect
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectProcessing
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectResult
import com.fenvevia.dilink.magspace.connect.utils.ConnectLogPrinter
import com.fenvevia.dilink.magspace.connect.utils.ConnectLogger
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import com.fenvevia.pad_project.R
import com.fenvevia.pad_project.connect.param.SendMqttMessage
import com.fenvevia.pad_project.connect.param.SettingType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import app.bridge.CallbackAdapter
import connect.helper.ConnectApi
import connect.helper.ConnectHelper
import listener.ConnectResultCallback
import logging.LogManager
import logging.LogPrinter
import pad.link.ConnectManager
import pad.link.DetachablePadLink
import pad.link.PhoneLinkConnector
import publish.MqttPublishCallback
import app.tls.CommonUtils
import app.ble.constants.LinkSessionState
import app.ble.constants.PadProjectBlePeripheral
import app.task2.TopicTemplate

/**
 * Serves as the method-call handler of one channel and the stream handler of the other. It also
 * follows the engine and activity lifecycles, so its channel, sink and binding fields are set and
 * cleared by those callbacks.
 */
class ConnectPlugin : FlutterPlugin, ActivityAware,
    EventChannel.StreamHandler, MethodCallHandler {

    /**
     * Shared encoder for most replies and outgoing payloads; deviceInfo, carInfo and the publish
     * path build their own Gson instances instead.
     */
    private val gson = Gson()
    /**
     * Set in onAttachedToActivity and cleared in onDetachedFromActivity. startConnect's reply path
     * and the first-init branch of carInfo read it with !!, so they need an attached activity.
     */
    private var activityPluginBinding: ActivityPluginBinding? = null

    private var eventChannel: EventChannel? = null
    /**
     * Non-null only between onListen and onCancel; sendEvent silently drops messages while it is
     * null.
     */
    private var events: EventChannel.EventSink? = null

    /**
     * Used both to receive Dart calls and to invokeMethod back to Dart; it stays null until
     * onAttachedToEngine runs.
     */
    private var channel: MethodChannel? = null

    /**
     * Only String arguments are accepted: a null, map or list argument gets notImplemented even
     * for a known method name. An empty string does pass this check; for example, "cancelConnect"
     * with "" still cancels and replies SUCCESS, because only some handlers test for emptiness.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        val methodName = call.method
        if(TextUtils.isEmpty(methodName)){
            result.notImplemented()
        }else{
            val argument = call.arguments
            if(argument is String){
                when (methodName) {
                    METHOD_START_CONNECT -> startConnect(argument, result)
                    // These three handlers are synchronous and never fail visibly, so SUCCESS is
                    // sent right after the call returns, whatever the delegate did.
                    METHOD_TEXT_TO_COPY -> { textToCopy(); replySuccess(result) }
                    METHOD_DEVICE_INFO -> deviceInfo(argument, result)
                    METHOD_CAR_INFO -> carInfo(argument, result)
                    METHOD_CANCEL_CONNECT -> { cancelConnect(); replySuccess(result) }
                    METHOD_ROUTE_TO_SETTING_PAGE -> routeToSetPage(argument, result)
                    METHOD_SEND_MQTT_MESSAGE -> mqttMessage(argument, result)
                    METHOD_CLEAR_CONNECT_INFO -> { clearConnectInfo(); replySuccess(result) }
                    else -> result.notImplemented()
                }
            }else{
                result.notImplemented()
            }
        }
    }

    /**
     * The Flutter Result is answered from inside the ConnectApi callback, not here. Dart therefore
     * waits until ConnectApi reports an outcome through onResult.
     */
    private fun startConnect(arguments: String, result: Result) {
        LogPrinter.d(TAG, "startConnect, arguments = $arguments")
        // An empty argument gets a FAIL CommonData reply rather than notImplemented; deviceInfo,
        // carInfo, routeToSetPage and mqttMessage open with the same check.
        if(TextUtils.isEmpty(arguments)){
            val commonData = CommonData<Any>(FAIL,"参数为空",null)
            result.success(gson.toJson(commonData))
        }else{
            // Creates the shared ConnectApi on first use. The same block precedes every use of
            // ConnectApi.instance in this class, so any handler may be the first to run.
            if (ConnectApi.instance == null) {
                synchronized(ConnectApi::class.java) {
                    ConnectApi.instance = ConnectApi()
                }
            }
            ConnectApi.instance!!.startConnect(arguments, CallbackAdapter(object : ConnectResultCallback {
                override fun onResult(connectResult: ConnectResult) {
                    try {
                        val startConnect = StartConnect()
                        val data = StartConnect.DataBean()
                        startConnect.code = SUCCESS
                        startConnect.msg = SUCCESS_DESC
                        // The outcome goes to Dart as the enum's ordinal. Reordering or inserting
                        // ConnectResult constants therefore changes the numbers Dart receives.
                        data.connectResult = connectResult.ordinal
                        val clientType = LinkSessionState.clientType
                        val vin = LinkSessionState.clientKey
                        // The clientId prefix depends only on the client type. For clientKey
                        // "ABC", type 1 gives "super_ABC", while type null or 2 gives
                        // "LinkApp_ABC". A null clientKey is concatenated as the text "null".
                        if(clientType != null && clientType == CLIENT_TYPE_SUPER_TOKEN){
                            //超级用户
                            data.clientId = CLIENT_TYPE_SUPER_CODE + vin
                        }else{
                            data.clientId = CLIENT_TYPE_NORMAL_CODE + vin
                        }
                        // With no activity attached, this !! throws; the catch below turns that
                        // into a FAIL reply.
                        val context = activityPluginBinding!!.activity
                        // ConnectHelper is built from the activity only when no instance exists
                        // yet; an instance made earlier from another context is reused as is.
                        if (ConnectHelper.instance == null) {
                            synchronized(ConnectHelper::class.java) {
                                ConnectHelper.instance = ConnectHelper(context)
                            }
                        }
                        val connectHelper = ConnectHelper.instance
                        val isLedConnect = connectHelper!!.isPhoneLinkLedConnect()
                        // Session secrets and Wi-Fi credentials are filled in only when the phone
                        // link reports an LED connection and phoneLinkData is present. Otherwise
                        // those DataBean fields keep their defaults and only code, msg,
                        // connectResult and clientId are meaningful.
                        if (isLedConnect) {
                            val phoneLinkData = LinkSessionState.phoneLinkData
                            if (phoneLinkData != null) {
                                data.aes256Key = phoneLinkData.AES256
                                data.token = LinkSessionState.phoneLinkData!!.token
                                data.wifiName = LinkSessionState.phoneLinkData!!.SSID
                                data.wifiPwd = LinkSessionState.phoneLinkData!!.Passphrase
                                // The vin comes from LinkSessionState.vin, while clientId above is
                                // built from clientKey.
                                data.vin = LinkSessionState.vin
                            }
                        }
                        startConnect.data = data
                        val startConnectJsonResult = gson.toJson(startConnect)
                        // The result holds the session key, token and Wi-Fi password, so only the outcome is logged
                        LogPrinter.d(TAG, "startConnect, connectResult = ${data.connectResult}")
                        result.success(startConnectJsonResult)
                    }catch (e:Exception){
                        LogPrinter.d(TAG, "startConnect, reply failed: ${e.message}")
                        result.success(gson.toJson(CommonData<Any>(FAIL, "Fail", null)))
                    }
                }

                fun onProcessing(processing: ConnectProcessing) {

                }

            }))
        }
    }

    /**
     * Delegates the clipboard copy to ConnectApi; the caller sends the reply.
     */
    private fun textToCopy() {
        if (ConnectApi.instance == null) {
            synchronized(ConnectApi::class.java) {
                ConnectApi.instance = ConnectApi()
            }
        }
        ConnectApi.instance!!.copyWifiPasswordToClipboard()
    }

    /**
     * The reported name comes from one of three branches. If BLUETOOTH_CONNECT is granted, the
     * adapter name is used. If it is not granted and the SDK is at least N_MR1, a string resource
     * is chosen by the app's package. If it is not granted on older SDKs, Build.MANUFACTURER and
     * Build.MODEL are joined without a separator, so "Acme" and "X1" give "AcmeX1".
     */
    private fun deviceInfo(arguments: String, result: Result) {
        LogPrinter.d(TAG, "deviceInfo, arguments = $arguments")
        if(TextUtils.isEmpty(arguments)){
            val commonData = CommonData<Any>(FAIL,"参数为空",null)
            result.success(gson.toJson(commonData))
        }else{
            if (ConnectApi.instance == null) {
                synchronized(ConnectApi::class.java) {
                    ConnectApi.instance = ConnectApi()
                }
            }
            val deviceInfo = DeviceInfo()
            val data = DeviceInfo.DataBean()
            deviceInfo.code = SUCCESS
            deviceInfo.msg = SUCCESS_DESC
            // getApplication()!! requires ContextUtil to hold an application before this call.
            val bluetoothManager =
                ContextUtil.getApplication()!!.applicationContext
                    .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = bluetoothManager.adapter
            val deviceInfoJson: String
            if (ContextCompat.checkSelfPermission(
                    ContextUtil.getApplication(),
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    // This tests whether the running package name is a substring of the literal,
                    // not the reverse. A package matching neither literal leaves data.name null in
                    // the reply.
                    if ("com.fenvevia.magsapce".contains(ContextUtil.getApplication()!!.applicationContext.packageName)) {
                        data.name = CommonUtils.getStringResource(R.string.connect_default_device)
                    } else if ("com.fenvevia.aeri.caranywhere".contains(ContextUtil.getApplication()!!.applicationContext.packageName)) {
                        data.name = CommonUtils.getStringResource(R.string.connect_default_device_car_anywhere)
                    }
                    deviceInfo.data = data
                    deviceInfoJson = Gson().toJson(deviceInfo)
                    ConnectNetworkUtils.logDebug(
                        TAG_CONNECTSDK,
                        "deviceInfo, 01 deviceInfoJson=$deviceInfoJson"
                    )
                } else {
                    if ("com.fenvevia.magsapce".contains(ContextUtil.getApplication()!!.applicationContext.packageName)) {
                        data.name = Build.MANUFACTURER + Build.MODEL
                    } else if ("com.fenvevia.aeri.caranywhere".contains(ContextUtil.getApplication()!!.applicationContext.packageName)) {
                        data.name = CommonUtils.getStringResource(R.string.connect_default_device_car_anywhere)
                    }
                    deviceInfo.data = data
                    deviceInfoJson = Gson().toJson(deviceInfo)
                    ConnectNetworkUtils.logDebug(
                        TAG_CONNECTSDK,
                        "deviceInfo, 02 deviceInfoJson=$deviceInfoJson"
                    )
                }
            }else{
                // Reached only with the permission granted, so reading the adapter name is
                // permitted here.
                data.name = adapter.name
                deviceInfo.data = data
                deviceInfoJson = Gson().toJson(deviceInfo)
                ConnectNetworkUtils.logDebug(
                    TAG_CONNECTSDK,
                    "deviceInfo, 03 deviceInfoJson=$deviceInfoJson"
                )
            }
            LogPrinter.d(TAG, "deviceInfo, deviceInfo = $deviceInfoJson")
            result.success(deviceInfoJson)
        }
    }

    /**
     * Reads car name, model type and brand from the phone-link storage under the keys "carType",
     * "vehicleType" and "brand". They go into name, modelType and brand of the reply.
     */
    private fun carInfo(arguments: String, result: Result) {
        LogPrinter.d(TAG, "carInfo, arguments = $arguments")
        if(TextUtils.isEmpty(arguments)){
            val commonData = CommonData<Any>(FAIL,"参数为空",null)
            result.success(gson.toJson(commonData))
        }else{
            // When ContextUtil has no application yet, ConnectApi is initialized from the current
            // activity first. This branch therefore needs an attached activity binding.
            if(ContextUtil.getApplication() == null){
                if (ConnectApi.instance == null) {
                    synchronized(ConnectApi::class.java) {
                        ConnectApi.instance = ConnectApi()
                    }
                }
                ConnectApi.instance!!.init(activityPluginBinding!!.activity)
            }
            if (ConnectApi.instance == null) {
                synchronized(ConnectApi::class.java) {
                    ConnectApi.instance = ConnectApi()
                }
            }
            val connectApi = ConnectApi.instance!!
            val carInfo = CarInfo()
            val data = CarInfo.DataBean()
            carInfo.code = SUCCESS
            carInfo.msg = SUCCESS_DESC
            // Storage is set up before each read. If it is still null afterwards, the safe call
            // leaves that field null and the reply still carries SUCCESS.
            connectApi.connectHelper.initPhoneLinkStorage()
            val carName = connectApi.connectHelper.storage?.getObject("carType", String::class.java) as String?
            connectApi.connectHelper.initPhoneLinkStorage()
            val modelType = connectApi.connectHelper.storage?.getObject("vehicleType", String::class.java) as String?
            connectApi.connectHelper.initPhoneLinkStorage()
            val brandName = connectApi.connectHelper.storage?.getObject("brand", String::class.java) as String?
            data.name = carName
            data.modelType = modelType
            data.brand = brandName
            carInfo.data = data
            val carInfoJson = Gson().toJson(carInfo)
            ConnectNetworkUtils.logDebug(
                TAG_CONNECTSDK,
                "carInfo, carInfoJson=$carInfoJson"
            )
            LogPrinter.d(TAG, "carInfo, carInfo = $carInfoJson")
            result.success(carInfoJson)
        }

    }

    private fun cancelConnect() {
        if (ConnectApi.instance == null) {
            synchronized(ConnectApi::class.java) {
                ConnectApi.instance = ConnectApi()
            }
        }
        ConnectNetworkUtils.logDebug(TAG_CONNECTSDK, "cancelConnect")
        // Cancelling only raises the shared flag. This method tears nothing down itself; the
        // caller replies to Dart.
        LinkSessionState.needCancelConnect = true
    }

    /**
     * Maps settingType to a system screen: 1 asks to enable Bluetooth, 2 opens location settings
     * and 3 opens Wi-Fi settings. Any other value opens nothing. Every path that gets past the
     * empty check replies SUCCESS, whether or not a screen was opened.
     */
    private fun routeToSetPage(arguments: String, result: Result) {
        LogPrinter.d(TAG, "routeToSetPage, arguments = $arguments")
        if(TextUtils.isEmpty(arguments)){
            val commonData = CommonData<Any>(FAIL,"参数为空",null)
            result.success(gson.toJson(commonData))
        }else{
            // Gson returns null for a JSON "null" argument; in that case nothing happens but the
            // reply.
            val settingType = gson.fromJson(arguments, SettingType::class.java)
            if(settingType != null){
                LogPrinter.d(TAG, "routeToSetPage, settingType = ${settingType.settingType}")
                if (ConnectApi.instance == null) {
                    synchronized(ConnectApi::class.java) {
                        ConnectApi.instance = ConnectApi()
                    }
                }
                val connectApi = ConnectApi.instance!!
                val type = settingType.settingType
                ConnectNetworkUtils.logDebug(TAG_CONNECTSDK, "routeToSettingPage, settingType=$type")
                // settingType is read as a number; a missing field in the JSON falls to the no-op
                // branch.
                when (type) {
                    1 -> {
                        val connectHelper = connectApi.connectHelper
                        val intent = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                        if (connectHelper.context != null) {
                            // Request code 1111 comes back through onActivityResult, which acts
                            // only on code 100, so this result is only logged.
                            val activity = ConnectHelper.getCurrentActivity()
                            activity!!.startActivityForResult(intent, 1111)
                        }
                    }
                    2 -> {
                        val connectHelper = connectApi.connectHelper
                        val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                        // FLAG_ACTIVITY_NEW_TASK is needed because the helper's context may not be
                        // an activity; starting an activity from a non-activity context without it
                        // throws on Android.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        connectHelper.context!!.startActivity(intent)
                    }
                    3 -> {
                        val connectHelper = connectApi.connectHelper
                        // Unlike case 2, a null helper context here just skips the screen instead
                        // of throwing.
                        connectHelper.context?.startActivity(Intent("android.settings.WIFI_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            }
            replySuccess(result)
        }
    }

    /**
     * Publishes only when ConnectManager's current link is a DetachablePadLink that reports
     * loggedIn. A link that exists but is not logged in triggers a reconnect through
     * PhoneLinkConnector, and the call still gets the FAIL reply. No link or a null parsed message
     * goes straight to FAIL.
     */
    private fun mqttMessage(arguments: String, result: Result) {
        LogPrinter.d(TAG, "send mqttMessage, arguments = $arguments")
        if(TextUtils.isEmpty(arguments)){
            val commonData = CommonData<Any>(FAIL,"参数为空",null)
            result.success(gson.toJson(commonData))
        }else{
            val sendMqttMessage = gson.fromJson(arguments, SendMqttMessage::class.java)
            if(sendMqttMessage != null){
                if (ConnectApi.instance == null) {
                    synchronized(ConnectApi::class.java) {
                        ConnectApi.instance = ConnectApi()
                    }
                }
                val connectApi = ConnectApi.instance!!
                val topic = sendMqttMessage.topic
                val mqttJson = sendMqttMessage.message
                // The null check is repeated inside the lock, so concurrent callers end up sharing
                // one ConnectManager.
                if (ConnectManager.instance == null) {
                    synchronized(ConnectManager::class.java) {
                        if (ConnectManager.instance == null) {
                            ConnectManager.instance = ConnectManager(0, false)
                        }
                    }
                }
                val mqttManager = ConnectManager.instance
                if (mqttManager != null) {
                    // The cast requires currentLink to be either null or a DetachablePadLink; any
                    // other type throws out of onMethodCall.
                    val client = mqttManager.currentLink as DetachablePadLink?
                    if (client != null) {
                        if (client.loggedIn.get()) {
                            ConnectNetworkUtils.logDebug(
                                TAG_CONNECTSDK,
                                "sendMqttMessage,isConnected,topic = $topic,mqttJson = $mqttJson"
                            )
                            // The message string is parsed into MqttBean. The Dart-supplied topic
                            // is only logged, and the publish goes to a topic built from the fixed
                            // template parts and name. The publish outcome goes to
                            // MqttPublishCallback, not to Dart, so SUCCESS here only means the
                            // message was handed to publish.
                            val mqttBean = Gson().fromJson(mqttJson, MqttBean::class.java)
                            val mqttTopic = TopicTemplate("PV/CONTROL/", "/DATA")
                            mqttTopic.name = "NFVC"
                            client.publish(mqttBean, mqttTopic, MqttPublishCallback(connectApi))
                            replySuccess(result)
                            // Returning here keeps the method from also sending the FAIL reply
                            // below; a Flutter Result must be answered once only.
                            return
                        } else {
                            ConnectNetworkUtils.logDebug(
                                TAG_CONNECTSDK,
                                "sendMqttMessage,isNotConnected,retry mqtt connect... , topic = $topic,mqttJson = $mqttJson"
                            )
                            // A reconnect is attempted only when ConnectApi already holds a
                            // connect callback; without one, only the FAIL reply happens.
                            val connectCallback = connectApi.connectCallback
                            if (connectCallback != null) {
                                val application = ContextUtil.getApplication()
                                PhoneLinkConnector.connect(application, connectCallback)
                            }
                        }
                    }
                }
            }
            // Not published: no link, a link not logged in, or no message.
            result.success(gson.toJson(CommonData<Any>(FAIL, "mqtt not connected", null)))
        }
    }

    /** The reply of the calls that carry no data: CommonData with code SUCCESS, like the other replies. */
    private fun replySuccess(result: Result) {
        result.success(gson.toJson(CommonData<Any>(SUCCESS, SUCCESS_DESC, null)))
    }

    /**
     * Delegates clearing of the stored connection data to ConnectApi; the caller replies.
     */
    private fun clearConnectInfo(){
        if (ConnectApi.instance == null) {
            synchronized(ConnectApi::class.java) {
                ConnectApi.instance = ConnectApi()
            }
        }
        ConnectApi.instance!!.clearConnectInfo()
    }


    /**
     * The log bridge is installed first, so SDK log lines raised while wiring the channels are
     * routed too. Both channel names must match the ones Dart opens.
     */
    override fun onAttachedToEngine(binding: FlutterPluginBinding) {
        setLogChannel()
        channel = MethodChannel(binding.binaryMessenger, CHANNEL)
        channel!!.setMethodCallHandler(this)

        eventChannel = EventChannel(binding.binaryMessenger, STREAM_CHANNEL)
        eventChannel!!.setStreamHandler(this)
    }


    /**
     * Only unbinds the handlers. The channel fields stay set, and the !! requires
     * onAttachedToEngine to have run first.
     */
    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        channel!!.setMethodCallHandler(null)
        eventChannel!!.setStreamHandler(null)
    }

    /**
     * Receiver and BLE server teardown happens only while ConnectApi still holds an activity.
     * Clearing connectApi.activity afterwards makes a second detach skip it, so the receiver is
     * not unregistered twice; Android throws for a receiver that is not registered.
     */
    override fun onDetachedFromActivity() {
        if (activityPluginBinding != null) {
            activityPluginBinding = null
        }
        if (ConnectApi.instance == null) {
            synchronized(ConnectApi::class.java) {
                ConnectApi.instance = ConnectApi()
            }
        }
        val connectApi = ConnectApi.instance!!
        val activity = connectApi.activity
        if(activity != null){
            val connectHelper = connectApi.connectHelper
            val application = ContextUtil.getApplication()
            application!!.unregisterReceiver(connectHelper.receiver)
            PadProjectBlePeripheral.lock.getMsaManager(activity).closeServer()
        }
        connectApi.activity = null
    }

    /**
     * A configuration change runs the full teardown, and reattachment runs the full setup again;
     * ConnectApi is re-initialized with the new activity.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity()
    }

    override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
        onAttachedToActivity(activityPluginBinding)
    }

    /**
     * Stores the binding, initializes ConnectApi with the activity and installs three callbacks on
     * it. Event messages go straight to sendEvent on the thread ConnectApi calls from.
     * Confirmation and state updates are first scheduled on RxScope's default scheduler before
     * they touch the channel.
     */
    override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
        this.activityPluginBinding = activityPluginBinding
        if (ConnectApi.instance == null) {
            synchronized(ConnectApi::class.java) {
                ConnectApi.instance = ConnectApi()
            }
        }
        ConnectApi.instance!!.init(activityPluginBinding.activity)

        val eventSinkApi = ConnectApi.instance!!
        ConnectNetworkUtils.logDebug(TAG_CONNECTSDK, "setEventSinkCallback")
        eventSinkApi.eventSinkCallback = { msg ->
            sendEvent(msg)
        }
        // A new listener is added on every attach, including reattachment after configuration
        // changes. onActivityResult always returns true.
        activityPluginBinding.addActivityResultListener { requestCode, resultCode, data ->
            onActivityResult(requestCode, resultCode, data)
        }
        val confirmApi = ConnectApi.instance!!
        ConnectNetworkUtils.logDebug(TAG_CONNECTSDK, "setStartConnectConfirm")
        // The lambda returns null right after scheduling. The confirmation answer reaches
        // ConnectApi later through setConnectConfirmResult, not through this return value.
        confirmApi.startConnectConfirm = { confirm ->
            (RxScope.getDefault() as Rx3SchedulerImpl).schedule(Runnable {
                sendFirstConnectConfirm(confirm)
            })
            null
        }
        val stateApi = ConnectApi.instance!!
        ConnectNetworkUtils.logDebug(TAG_CONNECTSDK, "setConnectStateUpdate")
        stateApi.connectStateUpdate = { state ->
            (RxScope.getDefault() as Rx3SchedulerImpl).schedule(Runnable {
                notifyConnectState(state)
            })
            null
        }
    }

    /**
     * Dart's listen hands over the sink; later sendEvent calls write to it until onCancel clears
     * it.
     */
    override fun onListen(arguments: Any?, events: EventSink?) {
        this.events = events
    }

    override fun onCancel(arguments: Any?) {
        events = null
    }

    /**
     * A message sent while Dart is not listening is dropped, and a null msg is passed on as is.
     */
    private fun sendEvent(msg: String?) {
        if(events != null){
            LogPrinter.d(TAG, "onEventSinkCallback, msg = $msg")
            events!!.success(msg)
        }
    }

    /**
     * Asks Dart to confirm a first connection and feeds the answer back to
     * ConnectApi.setConnectConfirmResult. A String reply is parsed as CommonData<ConfirmResult?>.
     * Error and notImplemented both build a FAIL result with confirmResult 1. A non-String success
     * reply is ignored, so ConnectApi gets no answer in that case.
     */
    private fun sendFirstConnectConfirm(confirm:String?) {
        if(channel != null){
            val confirmUpdate = FirstConnectConfirm(confirm)
            val confirmUpdateJson = gson.toJson(confirmUpdate)
            channel?.invokeMethod(INVOKE_FIRST_CONNECT_CONFIRM, confirmUpdateJson, object :
                Result {
                override fun success(result: Any?) {
                    if(result is String){
                        // The TypeToken keeps the generic argument, so Gson builds a ConfirmResult
                        // for data instead of a map.
                        val commonData: CommonData<ConfirmResult?> = gson.fromJson(result, object :
                            TypeToken<CommonData<ConfirmResult?>?>() {
                        }.type)
                        LogPrinter.d(TAG, "setStartConnectConfirm, success ,commonData = $commonData")
                        if (ConnectApi.instance == null) {
                            synchronized(ConnectApi::class.java) {
                                ConnectApi.instance = ConnectApi()
                            }
                        }
                        ConnectApi.instance!!.setConnectConfirmResult(commonData)
                    }
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    val commonData = CommonData<ConfirmResult?>()
                    commonData.code = FAIL
                    commonData.msg = "Fail"
                    val confirmResult = ConfirmResult()
                    confirmResult.confirmResult = 1
                    commonData.data = confirmResult
                    LogPrinter.d(TAG, "setStartConnectConfirm, error ,commonData = $commonData")
                    if (ConnectApi.instance == null) {
                        synchronized(ConnectApi::class.java) {
                            ConnectApi.instance = ConnectApi()
                        }
                    }
                    ConnectApi.instance!!.setConnectConfirmResult(commonData)
                }

                override fun notImplemented() {
                    val commonData = CommonData<ConfirmResult?>()
                    commonData.code = FAIL
                    commonData.msg = "Fail"
                    val confirmResult = ConfirmResult()
                    confirmResult.confirmResult = 1
                    commonData.data = confirmResult
                    LogPrinter.d(TAG, "setStartConnectConfirm, notImplemented ,commonData = $commonData")
                    if (ConnectApi.instance == null) {
                        synchronized(ConnectApi::class.java) {
                            ConnectApi.instance = ConnectApi()
                        }
                    }
                    ConnectApi.instance!!.setConnectConfirmResult(commonData)
                }
            })
        }
    }

    /**
     * Pushes a connection-state number to Dart as JSON. Dart's reply is only logged and never fed
     * back to ConnectApi.
     */
    fun notifyConnectState(state:Int) {
        if(channel != null){
            val connectStateUpdate = ConnectStateUpdate(state)
            val connectStateUpdateJson = gson.toJson(connectStateUpdate)
            channel?.invokeMethod(INVOKE_CONNECT_STATE_UPDATE, connectStateUpdateJson, object :
                Result {
                override fun success(result: Any?) {
                    if(result is String){
                        LogPrinter.d(TAG, "setConnectStateUpdate, success")
                    }
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    LogPrinter.d(TAG, "setConnectStateUpdate, error")
                }

                override fun notImplemented() {
                    LogPrinter.d(TAG, "setConnectStateUpdate, notImplemented")
                }
            })
        }
    }



    /**
     * 初始化日志通道
     */
    private fun setLogChannel() {
        // Routes ConnectLogPrinter output to Dart as "writeLog" calls carrying the level index,
        // tag and message. Each line is scheduled on RxScope's default scheduler and dropped if
        // the channel is null when it runs.
        val logPrinter = ConnectLogPrinter.instance
        logPrinter.logger = object : ConnectLogger {
            override fun logD(tag: String?, msg: String) {
                val scheduler = RxScope.getDefault() as Rx3SchedulerImpl
                scheduler.schedule(Runnable {
                    if (channel != null) {
                        val logEvent = ConnectLogEvent(ConnectLogLevel.DEBUG.index, tag, msg)
                        val logEventJson = gson.toJson(logEvent)
                        channel!!.invokeMethod(WRITE_LOG, logEventJson)
                    }
                })
            }

            override fun logE(tag: String?, msg: String) {
                val scheduler = RxScope.getDefault() as Rx3SchedulerImpl
                scheduler.schedule(Runnable {
                    if (channel != null) {
                        val logEvent = ConnectLogEvent(ConnectLogLevel.ERROR.index, tag, msg)
                        val logEventJson = gson.toJson(logEvent)
                        channel!!.invokeMethod(WRITE_LOG, logEventJson)
                    }
                })
            }

            fun showDebugToast(context: Context, msg: String) {
                val scheduler = RxScope.getDefault() as Rx3SchedulerImpl
                scheduler.schedule(Runnable {
                })
            }
        }
        // Hands the printer's helper to LogManager as its sink, so lines logged through LogManager
        // reach the same printer.
        val helper = logPrinter.helper
        LogManager.getInstance().sink = helper
    }

    companion object {
        private const val TAG = "ConnectPlugin"
        private const val TAG_CONNECTSDK = "[connectSdk][ConnectApi]"

        /**
         * Channel names shared with the Dart side; renaming either breaks the link in both
         * directions.
         */
        private const val CHANNEL = "dilink_connect"
        private const val STREAM_CHANNEL = "dilink_connect_stream"

        private const val METHOD_START_CONNECT = "startConnect"
        private const val METHOD_TEXT_TO_COPY = "textToCopy"
        private const val METHOD_DEVICE_INFO = "deviceInfo"
        private const val METHOD_CAR_INFO = "carInfo"
        private const val METHOD_CANCEL_CONNECT = "cancelConnect"
        private const val METHOD_ROUTE_TO_SETTING_PAGE = "routeToSetPage"
        private const val METHOD_SEND_MQTT_MESSAGE = "sendMqttMessage"
        private const val METHOD_CLEAR_CONNECT_INFO = "clearConnectInfo"

        private const val INVOKE_FIRST_CONNECT_CONFIRM = "firstConnectConfirm"
        private const val INVOKE_CONNECT_STATE_UPDATE = "connectStateUpdate"
        private const val WRITE_LOG = "writeLog"

        /**
         * Codes carried in every CommonData reply built here: 1 with "success", 0 with a
         * handler-specific message.
         */
        private const val SUCCESS = 1
        private const val FAIL = 0
        private const val SUCCESS_DESC = "success"

        /**
         * Used by startConnect: client type 1 selects the first prefix for clientId, and any other
         * value selects the second.
         */
        private const val CLIENT_TYPE_SUPER_TOKEN = 1
        private const val CLIENT_TYPE_SUPER_CODE = "super_"
        private const val CLIENT_TYPE_NORMAL_CODE = "LinkApp_"

        /**
         * Only request code 100 acts: it sends the Wi-Fi broadcast through ConnectHelper, creating
         * it from the application context if none exists. Every other code, including
         * routeToSetPage's 1111, is only logged. The method returns true for all codes.
         */
        private fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) : Boolean{
            LogPrinter.d(TAG, "addActivityResultListener, requestCode = $requestCode")
            if (ConnectApi.instance == null) {
                synchronized(ConnectApi::class.java) {
                    ConnectApi.instance = ConnectApi()
                }
            }
            val connectApi = ConnectApi.instance!!
            // Reading the lateinit helper fails fast when the connect API was never initialized
            connectApi.connectHelper
            if(requestCode == 100){
                ConnectNetworkUtils.logDebug(TAG_CONNECTSDK, "onActivityResult, sendConnectWifiNotify")
                val application = ContextUtil.getApplication()
                if (ConnectHelper.instance == null) {
                    synchronized(ConnectHelper::class.java) {
                        ConnectHelper.instance = ConnectHelper(application)
                    }
                }
                ConnectHelper.instance?.sendConnectWifiBroadcast()
            }
            return true
        }

    }

}
