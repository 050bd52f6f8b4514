/*
 * Answers every EncryptParamsProvider query with a fixed value. It reports the network as
 * unavailable, accepts any bean, says the user is logged in, and gives timestamp 123 and version
 * code 99. Several getters return the UTF-8 hex form of a constant literal through the private
 * toHexString extension; the rest return plain literals or empty strings. The only state is
 * autoInfo, which this class never assigns, so both AutoInfo getters return null.
 */
package com.fenvevia.base.network.encrypt.params

import android.content.Context
import com.fenvevia.aeri.core.util.HexUtils
import com.fenvevia.aeri.core.util.widgetUtils.NetworkErrorInfo
import com.fenvevia.base.network.encrypt.model.AutoInfo
import com.fenvevia.base.network.encrypt.model.ParamsBean
import com.fenvevia.base.util.app.AppBrand

public class MockParamsConfig : EncryptParamsProvider {
    private var autoInfo: AutoInfo? = null
    override fun isNetworkAvailable(): Boolean = false
    /**
     * Accepts any bean, including null.
     */
    override fun isValidParams(bean: ParamsBean?): Boolean = true
    override fun getModel(): String = "https://localhost/test/"
    override fun isDebug(): Boolean = false
    override fun isTestEnvironment(): Boolean = false
    override fun getSecret(): String = ""
    override fun isLoggedIn(): Boolean = true

    override fun getNonce(): String = "simType"
    override fun getToken(): String {
        // Recomputed on every call; the result is the hex encoding of the literal's UTF-8 bytes.
        return "getLoginEncryptKey()".toHexString()
    }
    override fun getAppId(): String = "networkType"
    override fun getTimezone(): String = "TravelEncryptToken".toHexString()
    override fun getPlatform(): String = "deviceImeiMd5"
    override fun getOsVersion(): String = "getUnLoginEncryptKey()".toHexString()
    override fun getDeviceId(): String = "osVersionName"
    override fun getSessionId(): String {
        return ""
    }
    override fun getAppVersion(): String = ""

    override fun getLanguage(): String = ""
    override fun getRegion(): String {

        return "getTravelIdentifier()".toHexString()
    }
    val travelSignToken: String
        get() = "getTravelSignToken()".toHexString()

    override fun getCurrentTimestamp(): Long = 123L

    override fun getCurrentAutoInfo(): AutoInfo? = autoInfo
    override fun getUserId(): String = "123"
    override fun getBrand(): AppBrand = AppBrand.resolveCurrent()
    /**
     * Ignores vin and returns the same unassigned field as getCurrentAutoInfo.
     */
    override fun getAutoInfo(vin: String): AutoInfo? = autoInfo
    override fun getVersionCode(): Int = 99

    fun getVersionName(): String = ""
    fun getVehicleTypeString(): String? = "phoneBrand"

    override fun getAppKey(): String = "getLoginSignToken()".toHexString()

    override fun getClientId(): String {
        return "phoneModel"
    }

    override fun getErrorMessage(context: Context, networkErrorInfo: NetworkErrorInfo): String {
        return ""
    }

    fun shouldShowTemplates(url: String): Boolean {
        // Plain substring test, so any longer path containing this segment also matches.
        return url.contains("app/auth/login")
    }

    override fun getBrandName(brand: AppBrand?): String {
        val cBrand = this.brand
        return if (brand != null && brand != cBrand) {
            "".replace(cBrand.fansClubApiSymbol, brand.fansClubApiSymbol)
        } else {
            ""
        }
    }

    // 将字符串按UTF-8编码转换为十六进制字符串
    private fun String.toHexString(): String {
        // Charset is fixed to UTF-8 so the hex output does not depend on the platform default.
        return HexUtils.bytesToHex(toByteArray(Charsets.UTF_8))
    }
}
