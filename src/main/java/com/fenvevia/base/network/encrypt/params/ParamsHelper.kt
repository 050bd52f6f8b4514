/*
 * Wraps an EncryptParamsProvider and implements the same interface by returning paramsProvider's
 * result from every override, so the wrapped provider decides all values. It adds helpers used
 * while building signed requests: MD5 hex hashing, flattening nested param maps, choosing the
 * encrypt key and turning a request object into a map. The shared instance comes from
 * DiGlobalModule, and SignConfigBuilder reads its device, key and account values through it.
 * Nothing is cached, so each call reaches the provider again.
 */
package com.fenvevia.base.network.encrypt.params

import android.content.Context
import android.os.Handler
import com.fenvevia.aeri.core.util.HexUtils
import com.fenvevia.aeri.core.util.Md5
import com.fenvevia.aeri.core.util.widgetUtils.NetworkErrorInfo
import com.fenvevia.base.network.encrypt.NetworkConfig
import com.fenvevia.base.network.encrypt.model.AutoInfo
import com.fenvevia.base.network.encrypt.model.Params
import com.fenvevia.base.network.encrypt.model.ParamsBean
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.util.NetworkCoreLogs
import com.fenvevia.base.util.app.AppBrand
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.inject
import com.fenvevia.base.util.store.StoreEntry
import com.google.gson.Gson
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 加密入参提供者的外观：所有 [EncryptParamsProvider] 调用都委托给 [paramsProvider]，
 * 另外提供参数 Map 转换与密钥解析。
 */
class ParamsHelper(
    context: Context,
    handler: Handler,
    val paramsProvider: EncryptParamsProvider,
    val appConfig: AppConfig,
    val gson: Gson,
    val networkConfigStore: StoreEntry<NetworkConfig>
) : EncryptParamsProvider {

    init {
        // Logged at error level on each construction.
        NetworkCoreLogs.e("ParamsHelper")
    }

    companion object {

        /**
         * 通过依赖注入延迟获取的 [ParamsHelper] 实例。
         */
        val instance: ParamsHelper by DiGlobalModule.inject()
        
        /**
         * 对字符串做 MD5 后返回十六进制字符串。
         */
        @JvmStatic
        fun md5Hex(text: String): String {
            // Md5.digest yields the digest bytes and HexUtils.bytesToHex renders them as text.
            // SignConfigBuilder applies this to the app key or the request id.
            return HexUtils.bytesToHex(Md5.digest(text))
        }
    }

    /**
     * 将参数 Map 展开为键值对序列，值为 Map 的项会递归展开。
     */
    fun flattenParamMapAsSequence(map: Map<*, *>): Sequence<Pair<String, Any?>> =
            map.entries.asSequence()
            .filter { it.value != null }
            .flatMap { entry ->
                val value = entry.value
                // A nested map drops its own key and contributes its entries at top level, and
                // null values are skipped at every level. Duplicate keys are kept and null keys
                // become "null". For example, {"a":1,"b":{"c":2,"d":null}} yields ("a",1) then
                // ("c",2).
                if (value is Map<*, *>) flattenParamMapAsSequence(value)
                else sequenceOf(entry.key.toString() to value)
            }

    /**
     * 返回 [paramsProvider] 版本号的字符串形式，未提供时为 null。
     */
    fun getVehicleTypeString(): String? = paramsProvider.getVersionCode()?.toString()

    /**
     * 解析加密密钥：为 true 时直接取 [getToken]，否则对 [getTimezone] 的结果做转换后返回。
     *
     * @param isLogin 是否使用 [getToken] 的密钥
     * @return 对应的密钥
     */
    fun resolveEncryptKey(isLogin: Boolean): String =
            if (isLogin) paramsProvider.getToken() else com.bumptech.glide.c_2.q(paramsProvider.getTimezone())

    /**
     * 将请求参数对象转换为 Map
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun toParamMap(params: Any?): Map<String, Any?> {
        // A null input gives an empty map rather than an error. A Params is handled next by its
        // own toTreeMap, before any JSON work.
        if (params == null) return emptyMap()
        // Params 类型：直接获取有序 Map
        if (params is Params) return params.toTreeMap()
        // Any other object makes a round trip through JSON, so its serialized field names become
        // keys and nested objects become nested maps. Under Gson's default number policy, an Int 5
        // comes back as 5.0. A value whose JSON is not an object, such as a plain String, makes
        // Gson throw.
        return gson.fromJson<Map<String, Any?>>(gson.toJson(params), typeOf<Map<String, Any?>>().javaType)
    }

    /**
     * Each override from here on returns paramsProvider's result unchanged, so two calls may
     * differ; getCurrentTimestamp, for instance, gives a new time on each call.
     */
    override fun getCurrentTimestamp(): Long {
        return paramsProvider.getCurrentTimestamp()
    }

    override fun getVersionCode(): Int? {
        return paramsProvider.getVersionCode()
    }

    override fun isFeatureEnabled(url: String): Boolean {
        return paramsProvider.isFeatureEnabled(url)
    }

    override fun getAppVersion(): String {
        return paramsProvider.getAppVersion()
    }

    override fun getBaseUrl(type: BydServiceType?, brand: AppBrand?): String {
        return paramsProvider.getBaseUrl(type, brand)
    }

    override fun getDeviceId(): String {
        return paramsProvider.getDeviceId()
    }

    override fun isDebug(): Boolean {
        return paramsProvider.isDebug()
    }

    override fun getToken(): String {
        return paramsProvider.getToken()
    }

    override fun isLoggedIn(): Boolean {
        return paramsProvider.isLoggedIn()
    }

    override fun isValidParams(bean: ParamsBean?): Boolean {
        return paramsProvider.isValidParams(bean)
    }

    override fun getBrand(): AppBrand {
        return paramsProvider.getBrand()
    }

    override fun getChannel(): String {
        return paramsProvider.getChannel()
    }

    override fun getAppKey(): String {
        return paramsProvider.getAppKey()
    }

    override fun getAutoInfo(vin: String): AutoInfo? {
        return paramsProvider.getAutoInfo(vin)
    }

    override fun getLanguage(): String {
        return paramsProvider.getLanguage()
    }

    override fun getSecret(): String {
        return paramsProvider.getSecret()
    }

    override fun getRegion(): String {
        return paramsProvider.getRegion()
    }

    override fun getPlatform(): String {
        return paramsProvider.getPlatform()
    }

    override fun getCurrentAutoInfo(): AutoInfo? {
        return paramsProvider.getCurrentAutoInfo()
    }

    override fun getAppId(): String {
        return paramsProvider.getAppId()
    }

    override fun getClientId(): String {
        return paramsProvider.getClientId()
    }

    override fun getSessionId(): String {
        return paramsProvider.getSessionId()
    }

    /**
     * SignConfigBuilder branches on this flag for the encrypt key, the sign key and the account
     * name.
     */
    override fun isNetworkAvailable(): Boolean {
        return paramsProvider.isNetworkAvailable()
    }

    override fun getNonce(): String {
        return paramsProvider.getNonce()
    }

    override fun getErrorMessage(context: Context, networkErrorInfo: NetworkErrorInfo): String {
        return paramsProvider.getErrorMessage(context, networkErrorInfo)
    }

    override fun getOsVersion(): String {
        return paramsProvider.getOsVersion()
    }

    override fun getModel(): String {
        return paramsProvider.getModel()
    }

    override fun isTestEnvironment(): Boolean {
        return paramsProvider.isTestEnvironment()
    }

    override fun getRequestId(): String {
        return paramsProvider.getRequestId()
    }

    override fun getBrandName(brand: AppBrand?): String {
        return paramsProvider.getBrandName(brand)
    }

    /**
     * resolveEncryptKey reads this same provider value directly for its false branch.
     */
    override fun getTimezone(): String {
        return paramsProvider.getTimezone()
    }

    override fun getUserId(): String? {
        return paramsProvider.getUserId()
    }
}
