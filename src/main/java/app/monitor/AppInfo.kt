/*
 * A mutable holder that callers fill field by field to build a report header; it has no logic of
 * its own.
 */
package app.monitor

import org.json.JSONObject

/** The app and device facts of an APM report header (AppHelper.buildHeaderJson); -1 times are unset. */
class AppInfo {
    /**
     * Both header objects are held as given and stay null until set.
     */
    @JvmField var baseHeader: JSONObject? = null
    @JvmField var extraHeader: JSONObject? = null
    @JvmField var deviceId: String? = null
    @JvmField var versionCode: Int = 0
    @JvmField var versionName: String? = null
    @JvmField var manifestVersionCode: Int = 0
    @JvmField var updateVersionCode: Int = 0
    @JvmField var appVersion: String? = null
    @JvmField var os: String? = null
    @JvmField var devicePlatform: String? = null
    @JvmField var osApi: Int = 0
    @JvmField var osVersion: String? = null
    @JvmField var deviceModel: String? = null
    @JvmField var deviceBrand: String? = null
    @JvmField var deviceManufacturer: String? = null
    @JvmField var processName: String? = null
    @JvmField var sid: String? = null
    @JvmField var romVersion: String? = null
    @JvmField var packageName: String? = null
    @JvmField var monitorVersion: String? = null
    @JvmField var channel: String? = null
    /**
     * The numeric ids and version codes start at 0 until set; only the time fields use -1.
     */
    @JvmField var aid: Int = 0
    @JvmField var uid: Long = 0
    @JvmField var phoneStartupTime: Long = 0
    @JvmField var releaseBuild: String? = null
    @JvmField var configTime: Long = -1
    @JvmField var verifyInfo: String? = null
    @JvmField var currentUpdateVersionCode: Int = 0
    /**
     * These start at -1 rather than 0 because a real NTP offset can be 0, so 0 could not mark a
     * missing reading.
     */
    @JvmField var ntpTime: Long = -1
    @JvmField var ntpOffset: Long = -1
    @JvmField var filters: JSONObject? = null
}
