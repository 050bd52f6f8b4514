/*
 * Supplies the values behind EncryptParamsProvider, each read fresh from SecurityFactoryProvider,
 * DeviceUtils, Build fields, a string resource or SpUtil preferences, or returned as a fixed
 * constant, empty string, null or boolean. No state is kept between calls. When this is the
 * provider wrapped by ParamsHelper, SignConfigBuilder reads these values through that helper to
 * fill the keys and the common request fields. Because isNetworkAvailable here is always false,
 * that builder always takes its offline branches: the encrypt key from getTimezone, the sign key
 * from getRequestId and the account name from getRegion.
 */
package com.fenvevia.base.network.encrypt.params

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.text.TextUtils
import com.fenvevia.aeri.core.util.DeviceUtils
import com.fenvevia.aeri.core.util.SpUtil
import com.fenvevia.aeri.core.util.widgetUtils.NetworkErrorInfo
import com.fenvevia.base.network.encrypt.model.AutoInfo
import com.fenvevia.base.network.encrypt.model.ParamsBean
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.NetworkUtil
import com.fenvevia.base.util.app.AppBrand
import com.fenvevia.magspace.R
import java.util.Locale
import security.SecurityFactoryProvider

/**
 * 默认参数提供者实现
 */
class DefaultParamsProvider : EncryptParamsProvider {

    override fun getTimezone(): String {
        // ParamsHelper.resolveEncryptKey passes this value to c_2.q when its flag is false.
        return SecurityFactoryProvider.getInstance().travelEncryptToken
    }

    override fun getNonce(): String {
        // SignConfigBuilder stores this SIM-type value in its mobileBrand variable for the common
        // encrypt data.
        return DeviceUtils.getSimType(ContextUtil.getApplication())
    }

    override fun getRegion(): String {
        // Becomes the account name whenever isNetworkAvailable is false or getUserId returns null.
        return SecurityFactoryProvider.getInstance().travelIdentifier
    }

    override fun getCurrentTimestamp(): Long {
        return System.currentTimeMillis()
    }

    override fun getVersionCode(): Int? {
        // Fixed value; ParamsHelper.getVehicleTypeString turns it into "99" for the request data.
        return 99
    }

    override fun getRequestId(): String {
        // Hashed with ParamsHelper.md5Hex to form the sign key when the network flag is false and
        // the param map has no signKey.
        return SecurityFactoryProvider.getInstance().travelSignToken
    }

    override fun getChannel(): String {
        // Uppercasing follows the device's default locale, so the letters produced can vary with
        // that setting.
        var value = Build.BRAND.uppercase(Locale.getDefault())
        if (TextUtils.isEmpty(value)) {
            value = ""
        }
        return value
    }

    override fun getAppVersion(): String {
        return ""
    }

    /**
     * 返回当前网络类型：WiFi、2g、3g、4g、5g，无可用网络时返回"无网络连接"。
     */
    override fun getAppId(): String {
        // A missing connectivity manager, or an active network that is absent or not available,
        // keeps the initial value set just below.
        val application = ContextUtil.getApplication()
        val manager = NetworkUtil.getConnectivityManager(application)
        var type = "\u65e0\u7f51\u7edc\u8fde\u63a5"
        if (manager != null) {
            val activeNetworkInfo = manager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                // Checked before mobile, so a connected or connecting WiFi network wins even when
                // the active network is mobile.
                val wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (wifiInfo != null) {
                    val state = wifiInfo.state
                    if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        return "WiFi"
                    }
                }
                val mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                if (mobileInfo != null) {
                    val state = mobileInfo.state
                    val subtypeName = mobileInfo.subtypeName
                    if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                        // 取值为 TelephonyManager.NETWORK_TYPE_*
                        when (activeNetworkInfo.subtype) {
                            1, 2, 4, 7, 11, 16 -> return "2g"
                            3, 5, 6, 8, 9, 10, 12, 14, 15, 18 -> {}
                            13 -> return "4g"
                            20 -> return "5g"
                            else -> if (!subtypeName.equals("TD-SCDMA", ignoreCase = true)
                                    && !subtypeName.equals("WCDMA", ignoreCase = true)
                                    && !subtypeName.equals("CDMA2000", ignoreCase = true)) {
                                // Reached for any unlisted subtype whose subtypeName is none of
                                // the three names, and a null name matches none of them. Subtype 0
                                // with any other name therefore returns the initial value, while
                                // one of the three names falls through to "3g".
                                return type
                            }
                        }
                        // Reached from the listed codes of the empty branch and from unlisted
                        // codes named TD-SCDMA, WCDMA or CDMA2000.
                        type = "3g"
                    }
                }
            }
        }
        // Also the result when mobileInfo is null or neither connected nor connecting.
        return type
    }

    override fun getSessionId(): String {
        return ""
    }

    override fun getPlatform(): String {
        // SignConfigBuilder stores this value as the sign field of the common encrypt data.
        return DeviceUtils.getImeiMd5()
    }

    override fun getClientId(): String {
        // Same steps as getChannel applied to Build.MODEL. SignConfigBuilder appends it to the
        // channel to form userFeature.
        var value = Build.MODEL.uppercase(Locale.getDefault())
        if (TextUtils.isEmpty(value)) {
            value = ""
        }
        return value
    }

    /**
     * The services sit on one host, the setting cloud_base_url (a server on this machine), each
     * service type under its own path, e.g. ".../oauth/"; the base client has no type and no path.
     */
    override fun getBaseUrl(type: BydServiceType?, brand: AppBrand?): String {
        // brand is not read. lowercase() without a locale uses the invariant locale, so an enum
        // constant named ABC always adds "abc/", and a null type adds nothing.
        return ContextUtil.getApplication().getString(R.string.cloud_base_url) + (type?.name?.lowercase()?.plus("/") ?: "")
    }

    override fun getAutoInfo(vin: String): AutoInfo? {
        // With null here, SignConfigBuilder's request data falls back to vehicle type 2 and the
        // VIN text taken from the param map.
        return null
    }

    override fun isFeatureEnabled(url: String): Boolean {
        // A plain substring test, so any URL containing that path returns true, whatever its
        // prefix or query.
        return url.contains("app/auth/login")
    }

    override fun getDeviceId(): String {
        // SignConfigBuilder stores this system-version value in the mobile field.
        return DeviceUtils.getSystemVersion()
    }

    override fun isDebug(): Boolean {
        var isHarmony = false
        // 能加载鸿蒙系统类即视为运行在 HarmonyOS 上
        try {
            // The lookup runs on every call. SignConfigBuilder maps true to deviceType "Harmony"
            // and false to "Android".
            Class.forName("ohos.utils.system.SystemCapability")
            isHarmony = true
        } catch (e: Exception) {
        }
        return isHarmony
    }

    override fun getToken(): String {
        ContextUtil.getApplication()
        // Used as the encrypt key when ParamsHelper.resolveEncryptKey gets true. A preference that
        // was never set yields "".
        return SpUtil.getPreference("dl_requestKey", "") as String
    }

    override fun isLoggedIn(): Boolean {
        return true
    }

    override fun isValidParams(bean: ParamsBean?): Boolean {
        return true
    }

    override fun getBrand(): AppBrand {
        return AppBrand.current()
    }

    override fun getAppKey(): String {
        return ""
    }

    override fun getLanguage(): String {
        return ""
    }

    override fun getSecret(): String {
        return ""
    }

    override fun getCurrentAutoInfo(): AutoInfo? {
        return null
    }

    override fun isNetworkAvailable(): Boolean {
        // This constant selects the offline branches in SignConfigBuilder for the encrypt key, the
        // sign key and the account name.
        return false
    }

    override fun getErrorMessage(context: Context, networkErrorInfo: NetworkErrorInfo): String {
        return ""
    }

    override fun getOsVersion(): String {
        ContextUtil.getApplication()
        // Reads the "unLoginKey" preference, with "" as the default.
        return SpUtil.getPreference("unLoginKey", "") as String
    }

    override fun getModel(): String {
        return "https://localhost/test/"
    }

    override fun isTestEnvironment(): Boolean {
        return false
    }

    /**
     * 目标品牌与当前品牌不同时，按两者的 fansClubApiSymbol 做替换，否则返回空串。
     */
    override fun getBrandName(brand: AppBrand?): String {
        val current = getBrand()
        return if (brand != null && brand != current)
            "".replace(current.fansClubApiSymbol, brand.fansClubApiSymbol) else ""
    }

    override fun getUserId(): String? {
        // Returning null means that SignConfigBuilder's online branch would also fall back to
        // getRegion for the account name.
        return null
    }
}
