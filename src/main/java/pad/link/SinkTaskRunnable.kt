/*
 * Runs one of three small jobs chosen by kind: posting an mqtt disconnect event to the event sink,
 * asking ConnectHelper to broadcast a Wi-Fi status check, or clearing the zipped log directory.
 * DetachablePadLink.onLinkError posts kind 0, and the LogXManager constructor builds kind 2. Any
 * other kind throws.
 */
package pad.link

import app.errorhandling.AppLogger
import app.logging.LogXManager
import app.tls.CommonUtils
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.bean.flutter.CommonData
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import com.google.gson.Gson
import connect.helper.ConnectApi
import connect.helper.ConnectHelper
import java.util.HashMap

class SinkTaskRunnable(val kind: Int) : Runnable {

    /**
     * The manager argument only selects kind 2; it is not stored.
     */
    constructor(logXManager: LogXManager?) : this(2)

    override fun run() {
        when (this.kind) {
            0 -> {
                // Kind 0 builds code 200 with data errorCode -1 and errorMessage "mqtt
                // disconnect". Gson turns this into the JSON string that the callback receives and
                // that both log lines record.
                val switchVariant = CommonData<Map<String, Any>>()
                switchVariant.code = 200
                switchVariant.msg = "mqtt disconnect"
                val dataMap = HashMap<String, Any>()
                dataMap["errorCode"] = -1
                dataMap["errorMessage"] = "mqtt disconnect"
                switchVariant.data = dataMap
                val gson = Gson()
                val json = gson.toJson(switchVariant)
                // The shared ConnectApi is created on first use when no instance exists yet.
                if (ConnectApi.instance == null) {
                    synchronized(ConnectApi::class.java) {
                        ConnectApi.instance = ConnectApi()
                    }
                }
                val currentApi = ConnectApi.instance
                if (currentApi != null) {
                    val callback = currentApi.eventSinkCallback
                    // The event is sent only when an event sink callback is registered. The log lines
                    // below are written either way.
                    if (callback != null) {
                        callback(json)
                    }
                }
                ConnectNetworkUtils.logError("[connectSdk][EventSinkCallback]", "sendMqttDisconnectEventSink,result =$json")
                ConnectNetworkUtils.logError("[connectSdk][EventSinkCallback]", "sendMqttDisconnectEventSink")
            }
            1 -> {
                // Kind 1 asks the shared ConnectHelper to send its Wi-Fi connection status check
                // broadcast, creating the helper with the application context if none exists.
                val appContext = ContextUtil.getApplication()
                if (ConnectHelper.instance == null) {
                    synchronized(ConnectHelper::class.java) {
                        ConnectHelper.instance = ConnectHelper(appContext)
                    }
                }
                val helperInstance = ConnectHelper.instance
                if (helperInstance != null) {
                    helperInstance.sendCheckWifiConnectStatusBroadcast()
                }
            }
            2 -> {
                // Kind 2 logs the start at level 4, then empties the directory at LogXManager's
                // zip path.
                AppLogger.println(4, "LogXManagerImp", "clear start")
                CommonUtils.clearDirectoryContents(LogXManager.getZipPath())
            }
            else -> throw Exception("crash")
        }
    }
}
