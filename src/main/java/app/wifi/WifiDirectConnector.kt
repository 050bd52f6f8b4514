/*
 * Joins the phone to a target Wi-Fi network by adding a network suggestion, on Android 10 and
 * later only. After the suggestion is added, it polls once per second on the main-thread handler
 * until the SSID is connected. On success it sends a connect broadcast, and after too many misses
 * it reports failure through the callback. Failed suggestions are retried and then fall back to
 * the system Wi-Fi settings page. Each call also requests an internet-capable Wi-Fi network, whose
 * callback binds the process to it. Counters and flags live on this object and are never reset, so
 * one instance serves one connection attempt.
 */
package app.wifi

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.ble.constants.LinkSessionState
import app.bridge.CallbackAdapter
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.code.ConnectCode
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import connect.helper.ConnectApi
import connect.helper.ConnectHelper

class WifiDirectConnector constructor(application: Application, connectResultCallback: CallbackAdapter) {

    /** checkConnectToWifiLegacyResult已重试次数 */
    @JvmField
    var retryCount = 0

    /** checkConnectToWifiLegacyResult已经连接wifi */
    @JvmField
    var connected = false
    @JvmField
    val application: Application
    @JvmField
    val callback: CallbackAdapter
    /**
     * Must be set before a suggestion is added successfully, because the first poll dereferences
     * it with !!. It is also used to open Wi-Fi settings on final failure.
     */
    @JvmField
    var activity: Activity? = null

    /** addNetworkSuggestions失败重试次数 */
    @JvmField
    var suggestionFailCount = 0

    /**
     * Set on the first successful add. It keeps later calls from starting a second poll loop and
     * makes later failures end quietly.
     */
    @JvmField
    var suggestionAdded = false

    @JvmField
    val wifiManager: WifiManager
    @JvmField
    var connectivityManager: ConnectivityManager? = null
    @JvmField
    var networkCallback: WifiNetworkCallback? = null

    /**
     * Bound to the main looper, so every retry and poll runs on the main thread.
     */
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    init {
        this.application = application
        this.callback = connectResultCallback
        this.wifiManager = application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    fun checkConnectResult(
        activity: Activity,
        ssid: String
    ) {
        ConnectNetworkUtils.logDebug("[connectSdk][WiFiDirectConn]","checkConnectToWifiLegacyResult,ssid="+ssid)
        // Only the first successful check sends the broadcast. Later checks see connected already
        // true and do nothing.
        if (ConnectNetworkUtils.isConnectedTargetWifi(activity, ssid)) {
            if (!connected){
                connected = true
                ConnectNetworkUtils.logDebug("[connectSdk][WiFiDirectConn]", "checkConnectToWifiLegacyResult,isConnected TargetWifi,sendConnectMqttNotify" )
                val contextUtil = ContextUtil.getApplication()
                if (ConnectHelper.instance == null) {
                    synchronized(ConnectHelper::class.java) {
                        ConnectHelper.instance = ConnectHelper(contextUtil)
                    }
                }
                ConnectHelper.instance?.sendMqttConnectBroadcast()
            }
        } else {
            // The target was connected earlier but is not now, so polling stops without reporting
            // failure.
            if (connected){
                ConnectNetworkUtils.logDebug("[connectSdk][WiFiDirectConn]", "checkConnectToWifiLegacyResult,checkConnectResult = true,return")
                return
            }

            // The pre-increment means checks 1 to 10 each schedule another check after 1000 ms,
            // and the 11th miss reports failure, roughly ten seconds after the first check.
            if (++retryCount <= 10) {
                ConnectNetworkUtils.logDebug("[connectSdk][WiFiDirectConn]","checkConnectToWifiLegacyResult,retry count :$retryCount")
                handler.postDelayed({
                    checkConnectResult(activity, ssid)
                }, 1000)
            } else {
                ConnectNetworkUtils.logDebug("[connectSdk][WiFiDirectConn]", "checkConnectToWifiLegacyResult,BYDMSConnectResultFailWifi,notify flutter page")
                callback.onConnectResult(ConnectCode.ConnectResult.BYDMSConnectResultFailWifi)
            }
        }
    }

    fun connectWifiBySuggestion(context: Application, ssid: String, password: String) {
        val currentApiVersion = Build.VERSION.SDK_INT
        // Below API 29 the method does nothing at all, not even the network request.
        if (currentApiVersion >= Build.VERSION_CODES.Q) {
            // getNetworkSuggestions needs API 30, so old suggestions are cleared only there, and
            // any exception during removal is logged and ignored.
            if (currentApiVersion >= Build.VERSION_CODES.R) {
                try {
                    SuggestionHelper.removeSuggestions(
                        wifiManager,
                        wifiManager.networkSuggestions
                    )
                } catch (e: java.lang.Exception) {
                    ConnectNetworkUtils.logError(
                        "[connectSdk][WiFiDirectConn]",
                        "connWifiByNetworkSuggestion , wifiManager.removeNetworkSuggestions fail,ignore."
                    )
                }
            }
            val suggestionBuilder: WifiNetworkSuggestion.Builder =
                SuggestionHelper.newBuilder()
                    .setSsid(ssid)
            // The BSSID comes from the shared link session data. MacAddress.fromString throws
            // IllegalArgumentException if it is not a valid MAC string.
            val phoneLinkData = LinkSessionState.phoneLinkData
            val suggestion: WifiNetworkSuggestion = SuggestionHelper.applyOptions(
                suggestionBuilder.setBssid(MacAddress.fromString(phoneLinkData.BSSID))
                    .setWpa2Passphrase(password)
            ).build()
            val suggestionsList: ArrayList<WifiNetworkSuggestion> = ArrayList()
            suggestionsList.add(suggestion)
            val myWifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            val status = myWifiManager.addNetworkSuggestions(suggestionsList)
            ConnectNetworkUtils.logDebug(
                "WiFiDirectConn",
                "Wifi Suggestion add status =$status"
            )

            if (status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                if (!suggestionAdded) {
                    suggestionAdded = true
                    // Posted rather than called directly, so the first poll runs on the next
                    // main-loop turn.
                    handler.post { checkConnectResult(activity!!, ssid)}
                }
            } else {
                // A failure after an earlier success is ignored, and the poll loop already running
                // keeps going.
                if (suggestionAdded) {
                    return
                }
                // Failures 1 to 5 retry the whole method after 1000 ms. The 6th failure copies the
                // password, opens Wi-Fi settings and broadcasts a status check instead.
                suggestionFailCount++
                if (suggestionFailCount <= 5) {
                    handler.postDelayed({
                        connectWifiBySuggestion(context, ssid, password)
                    }, 1000)
                } else {
                    ConnectNetworkUtils.logDebug(
                        "WiFiDirectConn",
                        "Wifi Suggestion failed,notify flutter page"
                    )
                    if (ConnectApi.instance == null) {
                        synchronized(ConnectApi::class.java) {
                            ConnectApi.instance = ConnectApi()
                        }
                    }
                    ConnectApi.instance?.copyWifiPasswordToClipboard()
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    activity?.startActivity(intent)

                    val contextUtil = ContextUtil.getApplication()
                    if (ConnectHelper.instance == null) {
                        synchronized(ConnectHelper::class.java) {
                            ConnectHelper.instance = ConnectHelper(contextUtil)
                        }
                    }
                    ConnectHelper.instance?.sendCheckWifiConnectStatusBroadcast()
                }
            }

            // Reached on every call, including retries, so each call creates a new callback and
            // makes another network request.
            connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            networkCallback = WifiNetworkCallback(this, 0)

            val networkRequest: NetworkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            // When a matching network appears, callback kind 0 binds the whole process to it.
            connectivityManager!!.requestNetwork(networkRequest, networkCallback!!)
        }
    }

}
