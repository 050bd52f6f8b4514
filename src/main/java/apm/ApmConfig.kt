package apm

import android.content.Context

/** The APM SDK's user info and context as the device JSON reads them (DeviceInfoProvider.buildDeviceJson); none until set. */
object ApmConfig {
    @JvmField
    var userInfo: UserInfo? = null

    @JvmField
    var context: Context? = null

    /** Whether the SDK logs what it receives (DeviceIdProvider.reportHybridStatus); off until set. */
    @JvmField
    var isDebug = false

    interface UserInfo {
        fun uniqueId(): String?
        fun abSdkVersion(): String?
        fun ssid(): String?
        fun getUserId(): String?
        fun getDid(): String?
    }
}
