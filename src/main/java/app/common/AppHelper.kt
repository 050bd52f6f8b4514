/*
 * Holds process-wide app metadata in mutable fields and offers helpers built on it. Most getters
 * fill their field from ApmConfig.initConfig on first read, using a check, a lock on the class,
 * and a second check. getCommonParams combines those getters into one cached parameter map, and
 * buildHeaderJson turns an AppInfo into a header object. ApmConfig should be set up before the
 * first read, because a missing config leaves the int fields at 0 for good. The other helpers are
 * independent: bit swaps, step alignment, tag naming and checking, Retrofit proxy creation and
 * Throwable handling.
 */
package app.common

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import app.apm.ApmConfig
import app.apm.InitConfig
import app.asn1.Tag
import app.device2.DeviceInfoProvider
import app.errorhandling.AppLogger
import app.log.DefaultLogger
import app.logging.Logger
import app.monitor.AppInfo
import com.fenvevia.base.network.client.CoroutineProxyHandler
import com.fenvevia.base.network.client.HttpClient
import com.fenvevia.base.network.unsafe.ApmLogUtils
import com.fenvevia.dilink_flutter_base_plugin.mqtt.`Mqtt$FlutterError` as FlutterError
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import org.json.JSONObject
import retrofit2.Retrofit

public object AppHelper {
    @JvmField var channel: String? = null
    @JvmField var processName: String? = null
    @JvmField var extraParams: JSONObject? = null
    /**
     * -1 means not loaded yet for versionCode, updateVersionCode, startTimeMillis and
     * processToken, and the lazy getters below replace it on first use.
     */
    @JvmField var versionCode = -1
    @JvmField var updateVersionCode = -1
    @JvmField var versionName: String? = null
    @JvmField var userAgent: String? = null
    @JvmField var startTimeMillis = -1L
    @JvmField var sessionTimeMillis = 0L
    @JvmField var commonParams: HashMap<String, Any?>? = null
    @JvmField var initialized = false
    @JvmField var lastUpdateTime: Long = -1L
    @JvmField var processToken = -1L
    @JvmField var debugLogEnabled = false
    @JvmField var targetSdkVersion = -1
    /**
     * includeOsVersion and includeDeviceModel decide whether OS and model fields go into both
     * buildHeaderJson and getCommonParams.
     */
    @JvmField var includeOsVersion = true
    @JvmField var includeDeviceModel = true
    @JvmField var includeUpdateInfo = true
    /**
     * Null means not yet worked out; isMainProcess() fills it once and reuses it afterwards.
     */
    @JvmField var isMainProcess: Boolean? = null
    @JvmField var logger: Logger = DefaultLogger()
    /**
     * Must be assigned before isMainProcess() reaches the package-name comparison; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    @JvmField var appVersionName: String? = null
    const val DEFAULT_TAG: Int = 0
    @JvmField var sdkConfig: DeviceInfoProvider? = null

    fun expectContextTag(tag: Tag) {
        // Uses the same class constants as formatTag, and any class other than the context one
        // throws; for example 0b01_000_000 gives "Expected CONTEXT tag but found APPLICATION".
        if (tag.tagClass != 0b10_000_000) {
            val found = when (tag.tagClass) {
                0b11_000_000 -> "PRIVATE"
                0b10_000_000 -> "CONTEXT"
                0b01_000_000 -> "APPLICATION"
                else -> "UNIVERSAL"
            }
            throw IllegalStateException(
                "Expected ${"CONTEXT"} tag but found $found"
            )
        }
    }

    /**
     * Get the current processToken. It consists of the process start time and the PID.
     */
    fun getProcessToken(): Long {
        // Lazily derive and memoize the token from the process start time and PID.
        if (processToken == -1L) {
            // Example: a start time of 1000 and PID 1234 give 1000 shl 16 = 65,536,000, and OR
            // 1234 gives 65,537,234. getStartTime is also memoized, so the token stays the same
            // for the life of the process.
            processToken = (getStartTime() shl 16) or Process.myPid().toLong()
        }
        return processToken
    }

    /**
     * Entries are written in order: baseHeader, then device_id, then extraHeader, so extraHeader
     * overrides both earlier sources. The fixed fields after that overwrite any keys of the same
     * name from either map. A null appInfo, or any exception during the build, returns null rather
     * than a partial object.
     */
    fun buildHeaderJson(appInfo: AppInfo?): JSONObject? {
        if (appInfo == null) {
            return null
        }
        try {
            var json = JSONObject()
            val baseHeader = appInfo.baseHeader
            if (baseHeader != null) {
                baseHeader.keys().forEach { json.put(it, baseHeader.get(it)) }
            }
            if (!TextUtils.isEmpty(appInfo.deviceId)) {
                json.put("device_id", appInfo.deviceId)
            }
            val extraHeader = appInfo.extraHeader
            if (extraHeader != null) {
                extraHeader.keys().forEach { json.put(it, extraHeader.get(it)) }
            }
            json.put("version_code", appInfo.versionCode)
            json.put("version_name", appInfo.versionName)
            json.put("manifest_version_code", appInfo.manifestVersionCode)
            json.put("update_version_code", appInfo.updateVersionCode)
            json.put("app_version", appInfo.appVersion)
            json.put("os", appInfo.os)
            json.put("device_platform", appInfo.devicePlatform)
            if (includeOsVersion) {
                json.put("os_api", appInfo.osApi)
                json.put("os_version", appInfo.osVersion)
            }
            if (includeDeviceModel) {
                json.put("device_model", appInfo.deviceModel)
            }
            json.put("device_brand", appInfo.deviceBrand)
            json.put("device_manufacturer", appInfo.deviceManufacturer)
            json.put("process_name", appInfo.processName)
            json.put("sid", appInfo.sid)
            json.put("rom_version", appInfo.romVersion)
            json.put("package", appInfo.packageName)
            json.put("monitor_version", appInfo.monitorVersion)
            json.put("channel", appInfo.channel)
            json.put("aid", appInfo.aid)
            json.put("uid", appInfo.uid)
            json.put("phone_startup_time", appInfo.phoneStartupTime)
            json.put("release_build", appInfo.releaseBuild)
            val configTime = appInfo.configTime
            // -1 in configTime, ntpTime and ntpOffset means absent, so the key is left out;
            // config_time is written as a string while the NTP values stay numeric.
            if (configTime != -1L) {
                json.put("config_time", configTime.toString())
            }
            if (!TextUtils.isEmpty(appInfo.verifyInfo)) {
                json.put("verify_info", appInfo.verifyInfo)
            }
            json.put("current_update_version_code", appInfo.currentUpdateVersionCode)
            val ntpTime = appInfo.ntpTime
            if (ntpTime != -1L) {
                json.put("ntp_time", ntpTime)
            }
            val ntpOffset = appInfo.ntpOffset
            if (ntpOffset != -1L) {
                json.put("ntp_offset", ntpOffset)
            }
            val filters = appInfo.filters
            if (filters != null) {
                json.put("filters", filters)
            }
            return json
        } catch (e: Exception) {
            return null
        }
    }

    // Exchanges the bits selected by mask with the bits shift positions above them.
    fun deltaSwap(value: Int, mask: Int, shift: Int): Int {
        // Example: value 0b0110, mask 0b0011, shift 2 gives delta 0b0011; the XOR yields 0b1001,
        // so the two 2-bit groups trade places. The mask bits must not overlap mask shl shift.
        val delta = mask and ((value ushr shift) xor value)
        return value xor (delta xor (delta shl shift))
    }

    fun deltaSwapLong(value: Long, mask: Long, shift: Int): Long {
        val delta = mask and ((value ushr shift) xor value)
        return value xor (delta xor (delta shl shift))
    }

    /**
     * Returns the last member of the progression first, first+step, and so on, that does not pass
     * last. When the range is empty (first >= last for a positive step), last comes back
     * unchanged.
     */
    fun alignToStep(first: Int, last: Int, step: Int): Int {
        var adjusted = last
        if (step > 0) {
            if (first < last) {
                // Kotlin % keeps the sign of the dividend, so negative remainders are moved into 0
                // until step; for example -1 % 3 = -1 becomes 2.
                var lastMod = last % step
                if (lastMod < 0) {
                    lastMod += step
                }
                var firstMod = first % step
                if (firstMod < 0) {
                    firstMod += step
                }
                var mod = (lastMod - firstMod) % step
                if (mod < 0) {
                    mod += step
                }
                // Example: first 0, last 10, step 3 gives lastMod 1, firstMod 0 and mod 1, so the
                // result is 9 (0, 3, 6, 9).
                adjusted = last - mod
            }
        } else if (step < 0) {
            if (first > last) {
                val positiveStep = -step
                var firstMod = first % positiveStep
                if (firstMod < 0) {
                    firstMod += positiveStep
                }
                var lastMod = last % positiveStep
                if (lastMod < 0) {
                    lastMod += positiveStep
                }
                var mod = (firstMod - lastMod) % positiveStep
                if (mod < 0) {
                    mod += positiveStep
                }
                // Example: first 10, last 0, step -3 gives firstMod 1, lastMod 0 and mod 1, so the
                // result is 1 (10, 7, 4, 1).
                adjusted = last + mod
            }
        } else {
            throw IllegalArgumentException("Step is zero.")
        }
        return adjusted
    }

    fun requireSavedStateBundle(bundle: Bundle, key: String): Bundle {
        // Bundle.getBundle returns null both when the key is absent and when the stored value has
        // another type, so both cases throw here.
        return bundle.getBundle(key)
            ?: throw IllegalArgumentException(
                "No valid saved state was found for the key '" + key +
                    "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
    }

    /**
     * Example: formatTag(0b10_000_000, 3) gives "[CONTEXT 3]"; any class value not listed falls to
     * UNIVERSAL.
     */
    fun formatTag(tagClass: Int, tagNumber: Int): String {
        val prefix = when (tagClass) {
            0b01_000_000 -> "[APPLICATION "
            0b10_000_000 -> "[CONTEXT "
            0b11_000_000 -> "[PRIVATE "
            else -> "[UNIVERSAL "
        }
        return prefix + tagNumber + "]"
    }

    /**
     * Returns versionName, loading it from the init config while it is null or empty. The second
     * check inside the lock stops a thread that waited from loading again. With no config the
     * field stays null, so the next call retries.
     */
    fun getVersionCode(): String? {
        if (TextUtils.isEmpty(versionName)) {
            synchronized(AppHelper::class.java) {
                if (TextUtils.isEmpty(versionName)) {
                    val config: InitConfig? = ApmConfig.initConfig
                    versionName = config?.versionName
                }
            }
        }
        return versionName
    }

    /**
     * Retries only while channel is null; an empty string from the config is cached.
     */
    fun getChannel(): String? {
        if (channel == null) {
            synchronized(AppHelper::class.java) {
                if (channel == null) {
                    val config: InitConfig? = ApmConfig.initConfig
                    channel = config?.channel
                }
            }
        }
        return channel
    }

    fun logMessage(message: String) {
        AppLogger.log("a", message)
    }

    /**
     * Null when no device id provider is set; nothing is cached, so each call reads the provider
     * again.
     */
    fun getDeviceId(): String? {
        return ApmConfig.deviceIdProvider?.did
    }

    /**
     * Builds a Retrofit service for an interface whose calls go through CoroutineProxyHandler.
     * Non-interfaces and generic types anywhere in the interface hierarchy are rejected before any
     * proxy exists.
     */
    fun createApi(client: HttpClient, api: Class<*>): Any {
        val retrofit: Retrofit = client.getRetrofit()
        if (!api.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }

        val queue = ArrayDeque<Class<*>>(1)
        queue.add(api)
        // Breadth-first walk over api and all of its superinterfaces; when the offending type is a
        // parent, the message names the interface it belongs to.
        while (!queue.isEmpty()) {
            val current = queue.removeFirst()
            if (current.typeParameters.isNotEmpty()) {
                val message = StringBuilder()
                    .append("Type parameters are unsupported on ")
                    .append(current.name)
                if (current != api) {
                    message.append(" which is an interface of ")
                        .append(api.name)
                }
                throw IllegalArgumentException(message.toString())
            }
            current.interfaces.forEach { iface -> queue.add(iface) }
        }

        val proxy = retrofit.create(api)

        // Wrap the Retrofit handler so calls go through the coroutine-aware handler.
        val retrofitHandler: InvocationHandler = Proxy.getInvocationHandler(proxy)
        // The returned proxy implements only api and sends every call to CoroutineProxyHandler,
        // which holds the handler taken from Retrofit's proxy.
        val coroutineHandler = CoroutineProxyHandler(retrofitHandler)
        return Proxy.newProxyInstance(
            api.classLoader,
            arrayOf(api),
            coroutineHandler
        )
    }

    public fun getAppId(): Int {
        // Falls back to 0 when the init config is not available yet.
        return ApmConfig.initConfig?.appId ?: 0
    }

    /**
     * Same lazy pattern as getChannel: it retries while null, and a missing config leaves it null.
     */
    fun getExtraParams(): JSONObject? {
        if (extraParams == null) {
            synchronized(AppHelper::class.java) {
                if (extraParams == null) {
                    val config: InitConfig? = ApmConfig.initConfig
                    extraParams = config?.extraParams
                }
            }
        }
        return extraParams
    }

    /**
     * sessionTimeMillis starts at 0, so the first call stamps the current time and later calls
     * return that value.
     */
    fun getSessionTime(): Long {
        // Initialize session time once, using the current clock when needed.
        if (sessionTimeMillis <= 0L) {
            sessionTimeMillis = System.currentTimeMillis()
        }
        return sessionTimeMillis
    }

    /**
     * Return the start time, taken from [System.currentTimeMillis] on first use.
     *
     * @return Start time
     */
    fun getStartTime(): Long {
        // startTimeMillis starts at -1; the value stored here on the first call also feeds
        // getProcessToken.
        if (startTimeMillis < 0L) {
            startTimeMillis = System.currentTimeMillis()
        }
        return startTimeMillis
    }

    /**
     * Reads config.versionCode into updateVersionCode. A missing config stores 0, which is no
     * longer -1, so the field is never read again even if the config appears later.
     */
    fun getUpdateVersionCode(): Int {
        if (updateVersionCode == -1) {
            synchronized(AppHelper::class.java) {
                if (updateVersionCode == -1) {
                    val config: InitConfig? = ApmConfig.initConfig
                    updateVersionCode = config?.versionCode ?: 0
                }
            }
        }
        return updateVersionCode
    }

    /**
     * Runs under the AppHelper lock. The base fields are computed only on the first call and
     * cached in commonParams, while device_id and the debug level are written on every call. User
     * params are copied last, so they override base keys with the same name. The cached map itself
     * is returned, so callers and later calls see each other's changes.
     */
    @Synchronized
    fun getCommonParams(): HashMap<String, Any?> {
        var params = commonParams
        val initializer: InitConfig?
        if (params == null) {
            params = HashMap<String, Any?>().also { commonParams = it }
            params["aid"] = getAppId().toString()
            params["os"] = "Android"
            params["device_platform"] = "android"
            if (includeOsVersion) {
                params["os_api"] = Build.VERSION.SDK_INT.toString() + ""
            }
            if (includeDeviceModel) {
                params["device_model"] = Build.MODEL
            }
            // These getters cache their own fields, so the base map keeps the values they returned
            // on the first call.
            params["update_version_code"] = getUpdateVersionCode().toString()
            params["version_code"] = getVersionCode()
            params["channel"] = getChannel()
            params["device_brand"] = Build.BRAND
        }
        params["device_id"] = getDeviceId()
        if (debugLogEnabled) {
            params["_log_level"] = "debug"
        }

        try {
            initializer = ApmConfig.initConfig
            val userParams = initializer?.userParams
            if (userParams != null) {
                // userParams is changed in place with the current ids. A null deviceIdProvider
                // throws here, and the catch below then skips the copy.
                userParams["user_id"] = ApmConfig.deviceIdProvider!!.userId
                userParams["device_id"] = ApmConfig.deviceIdProvider!!.did
                if (userParams.size > 0) {
                    for ((key, value) in userParams) {
                        params[key] = value
                    }
                }
            }
        } catch (ignored: Throwable) {
            // Missing config or user info leaves the collected params unchanged.
        }
        return params
    }

    /**
     * Same rule as getUpdateVersionCode: a missing config caches 0 permanently.
     */
    fun getAppVersionCode(): Int {
        if (versionCode == -1) {
            synchronized(AppHelper::class.java) {
                if (versionCode == -1) {
                    val config: InitConfig? = ApmConfig.initConfig
                    versionCode = config?.versionCode ?: 0
                }
            }
        }
        return versionCode
    }

    fun isMainProcess(): Boolean {
        if (isMainProcess == null) {
            synchronized(AppHelper::class.java) {
                if (isMainProcess == null) {
                    val processName = getProcessName()
                    // A name such as "pkg:remote" contains a colon and gives false. A null name
                    // also gives false, and otherwise the name must equal the package name.
                    if (processName != null && processName.contains(":")) {
                        isMainProcess = false
                    } else {
                        isMainProcess = processName != null && processName == application.packageName
                    }
                }
            }
        }
        return isMainProcess!!
    }

    fun getProcessName(): String? {
        if (processName == null) {
            synchronized(AppHelper::class.java) {
                if (processName == null) {
                    val application: Application? = ApmConfig.application
                    // The name comes from ApmLogUtils; a null result is not cached, so the next
                    // call retries.
                    processName = ApmLogUtils.getProcessName()
                }
            }
        }
        return processName
    }

    /**
     * Each branch adds three elements. A FlutterError gives code, message and details. Any other
     * Throwable gives its toString, its simple class name, and its cause with the stack trace
     * text.
     */
    fun Throwable.describe(): ArrayList<Any?> {
        val description = ArrayList<Any?>(3)
        if (this is FlutterError) {
            description.add(code)
            description.add(message)
            description.add(details)
        } else {
            description.add(toString())
            description.add(javaClass.simpleName)
            description.add("Cause: " + cause + ", Stacktrace: " + Log.getStackTraceString(this))
        }
        return description
    }

    /**
     * Only VirtualMachineError, ThreadDeath and LinkageError, with their subclasses, are rethrown;
     * anything else returns, leaving the caller to handle or drop it.
     */
    fun Throwable.rethrowFatal() {
        when (this) {
            is VirtualMachineError,
            is ThreadDeath,
            is LinkageError -> {
                throw this
            }

            else -> Unit
        }
    }
}
