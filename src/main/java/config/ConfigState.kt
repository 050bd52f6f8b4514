package config

/**
 * The device-info upload's state (ApmLogUtils.sendDeviceInfoHttp): its auth, the backoff and request-frequency
 * limits the server sends back, and the event names/paths it blocks.
 */
class ConfigState(@JvmField val authInfo: AuthInfo) {
    @JvmField var backoffRatio = 0
    @JvmField var maxRequestFrequency = 27
    @JvmField var backoffWindowStartTime = 0L
    @JvmField var backoffWindowSendCount = 0
    @JvmField var eventIntervalFromLogResp = 0L
    @JvmField val blocklistV1 = HashSet<String?>()
    @JvmField val blocklistV3 = HashSet<String?>()

    class AuthInfo(@JvmField val xAuthToken: String?, @JvmField val aid: String?)
}
