/*
 * Bundles several unrelated service implementations into one class, most of them fixed values or
 * null stubs. The non-trivial paths are the OAID lookup, the profile-installer result logging and
 * the forwarding of hybrid monitor data. The OAID lookup first reads global settings and, only if
 * that gives no OAID, binds to an external service through ServiceConnector. The companion holds
 * one SupportCheck shared by every instance and static helpers that encode OkHttp protocol lists.
 */
package app.diagnostics

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.customview.widget.c_2
import androidx.profileinstaller.e_2
import apm.ApmConfig
import binder.ServiceConnector
import com.bytedance.android.monitor.logger.MonitorLog
import debug.DebugFlags
import app.device2.DeviceInfoProvider
import dispatch.MonitorDispatcher
import lookup.ListProvider
import monitor.MonitorEvent
import oaid.OaidInfo
import oaid.OaidProvider
import oaid.OaidResult
import oaid.SupportCheck
import okhttp3.Protocol
import okio.Buffer
import org.json.JSONObject
import presets.Presets
import settings.RequestSettings
import user.UserInfo
import java.io.Serializable

class DeviceIdProvider : OaidProvider, RequestSettings, ListProvider, UserInfo, c_2, e_2 {

    /**
     * Supported only when a context is given and the shared check accepts it.
     */
    override fun isSupported(context: Context?): Boolean {
        // A null context returns false without consulting supportCheck; otherwise the check's
        // result is cast to Boolean.
        return if (context == null) false else supportCheck.get(context) as Boolean
    }

    override fun getDeviceToken(): String? {
        return null
    }

    /**
     * Forwards hybrid monitor data to the APM dispatcher; failures are ignored.
     */
    override fun reportHybridStatus(data: JSONObject?) {
        try {
            if (ApmConfig.isDebug) {
                // This extra logcat line is written only when APM debug is on; the MonitorLog line
                // and the dispatch below always run.
                Log.d("ApmInsight", com.bumptech.glide.c_2.e(arrayOf("Receive:HybridData")))
            }
            MonitorLog.d("TTLiveWebViewMonitorDefault", "monitorStatusAndDuration:begin:$data")
            // The raw JSON is wrapped unchanged in an event with type 0 under the "hybrid"
            // category and posted to the process-wide dispatcher.
            val event = MonitorEvent(0, "hybrid", data)
            MonitorDispatcher.getInstance().post(event)
        } catch (e: Exception) {
        }
    }

    override fun fetchList(key: String?): MutableList<String?> {
        // The key is ignored, so every caller gets the same shared preset list object.
        return Presets.defaultList
    }

    override fun getDid(): String? {
        return null
    }

    override fun getUserId(): String? {
        return null
    }

    override fun getChannel(): String? {
        return null
    }

    override fun getAdsId(): String? {
        return null
    }

    override fun isTrackingLimited(): Boolean {
        return false
    }

    override fun k() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Logs a profile installer result; failures are logged as errors with their cause.
     */
    override fun d(code: Int, diagnostics: Serializable?) {
        val tag = "ProfileInstaller"
        // Code 9 and any unlisted code map to an empty message but are still logged.
        val msg = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors with the diagnostics cast to Throwable; for
        // example, code 7 logs "RESULT_IO_EXCEPTION" with that cause, while code 1 goes to debug
        // output and drops the diagnostics.
        when (code) {
            6, 7, 8 -> {
                Log.e(tag, msg, diagnostics as Throwable?)
            }
            else -> {
                Log.d(tag, msg)
            }
        }
    }

    /**
     * Both overloads write nothing unless DebugFlags.enabled is set.
     */
    fun logError(tag: String?, msg: String) {
        if (DebugFlags.enabled) {
            Log.e(tag, msg)
        }
    }

    fun logError(tag: String?, msg: String, e: Throwable?) {
        if (DebugFlags.enabled) {
            Log.e(tag, msg, e)
        }
    }

    /**
     * Fixed request settings: 4 retries, a 15-second timeout and a 600-millisecond interval.
     */
    override fun getRetryCount(): Int = 4

    override fun getTimeoutSeconds(): Int = 15

    override fun getIntervalMillis(): Long = 600L

    /**
     * Reads the OAID from the global settings, falling back to the Huawei OpenIDs service.
     */
    override fun fetchOpenIds(context: Context): OaidResult {
        // A requestId of 0 stays in place when neither source yields an OAID, and in that case
        // oaid is left unset.
        val result = OaidInfo().apply { requestId = 0L }

        try {
            val oaid = Settings.Global.getString(context.contentResolver, "pps_oaid")
            val trackLimit = Settings.Global.getString(context.contentResolver, "pps_track_limit")
            if (!TextUtils.isEmpty(oaid)) {
                result.oaid = oaid
                // parseBoolean gives true only for "true" in any case, so a missing or other value
                // becomes false.
                result.isTrackingEnable = java.lang.Boolean.parseBoolean(trackLimit)
                // This fixed id is written only on the settings path, which marks the result as
                // coming from settings.
                result.requestId = 202003021704L
                return result
            }
        } catch (e: Throwable) {
            // Any failure while reading settings is printed and falls through to the service
            // lookup.
            e.printStackTrace()
        }

        val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
            .setPackage("com.huawei.hwid")
        // The connector's result is expected to be a Pair of the OAID string and a Boolean
        // tracking flag; a null result leaves the defaults in place.
        val pairs = ServiceConnector(context, intent, DeviceInfoProvider()).fetch() as Pair<*, *>?
        if (pairs != null) {
            result.oaid = pairs.first as String?
            result.isTrackingEnable = pairs.second as Boolean
            // versionCode stays 0 if the package lookup returns null or throws, and that value
            // then becomes requestId.
            var versionCode = 0
            try {
                val info = com.bytedance.apm.common.utility.d_2.b(context, "com.huawei.hwid", 0)
                if (info != null) {
                    versionCode = info.versionCode
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result.requestId = versionCode.toLong()
        }

        return result
    }

    companion object {
        /**
         * Volatile makes a write to this field visible to other threads at once.
         */
        @Volatile
        @JvmField
        var instance: DeviceIdProvider? = null

        @JvmField
        val supportCheck = SupportCheck(2)

        /**
         * Each protocol name prefixed by its length byte.
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // Each name is written as one length byte and then its UTF-8 text; for example,
            // [HTTP_1_1, HTTP_2] becomes 8 "http/1.1" 2 "h2". readByteArray(size) drains the whole
            // buffer.
            val buffer = Buffer()
            for (s in protocolNames(protocols)) {
                buffer.writeByte(s.length)
                buffer.writeUtf8(s)
            }
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Names of the given protocols, leaving out HTTP/1.0.
         */
        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            // Two passes run in order: the first drops HTTP_1_0, and the second maps each
            // remaining protocol to its toString() name.
            return ArrayList<Protocol>()
                .apply {
                    for (protocol in protocols) {
                        if (protocol != Protocol.HTTP_1_0) {
                            add(protocol)
                        }
                    }
                }.let {
                    ArrayList<String>(it.size)
                        .apply {
                            it.forEach { add(it.toString()) }
                        }
                }
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // A missing java.vm.name property compares unequal and gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }
}
