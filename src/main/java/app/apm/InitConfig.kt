package app.apm

import org.json.JSONObject

/** The app's APM init config: ids, version, channel and the extra and user parameters of each report. */
class InitConfig(
    @JvmField var appId: Int = 0,
    @JvmField var versionCode: Int = 0,
    @JvmField var versionName: String? = null,
    @JvmField var channel: String? = null,
    @JvmField var extraParams: JSONObject? = null,
    @JvmField var userParams: MutableMap<String, Any?>? = null,
)
