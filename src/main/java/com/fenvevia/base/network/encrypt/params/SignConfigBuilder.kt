/*
 * Builds one SignConfig per call from a param map and ParamsHelper: entries in the map win, and
 * ParamsHelper supplies the rest. The isNetworkAvailable flag chooses the encrypt key source, the
 * sign key source and the account name. The common encrypt data is built first, and the request
 * data then copies its device hash and timestamp from it, so both halves of a config carry the
 * same values. Every call gets a new timestamp and a new random UUID.
 */
package com.fenvevia.base.network.encrypt.params

import com.fenvevia.aeri.core.util.UUIDUtil
import com.fenvevia.base.network.encrypt.model.CommonEncryData
import com.fenvevia.base.network.encrypt.model.RequestData
import com.fenvevia.base.network.encrypt.model.SignConfig

/**
 * 根据请求参数与 [ParamsHelper] 提供的设备、账号信息构建 [SignConfig]。
 */
class SignConfigBuilder(
    val helper: ParamsHelper,
) : EncryptMarker {

    /**
     * Holds the same two keys that are assigned to config.ignoredRequestKeys below.
     */
    val ignoredKeys: Set<String> = setOf("sign", "encryData")

    /**
     * 构建包含完整 [CommonEncryData] 和 [RequestData] 的 [SignConfig]。
     *
     * @param commonEncryDataMap 请求参数 Map，其中的 encryptKey、signKey、vin 等字段优先于默认值
     * @return 构建好的配置
     */
    override fun buildSignConfig(
        commonEncryDataMap: Map<String, Any?>
    ): SignConfig {
        val p = helper
        val config = SignConfig()

        // 加密密钥与网络状态
        val encryKey =
                commonEncryDataMap["encryptKey"]?.toString()
                        ?: p.resolveEncryptKey(p.isNetworkAvailable())
        // Only a missing or null encryptKey entry falls back to resolveEncryptKey, which gives
        // getToken when the flag is true and c_2.q of getTimezone otherwise.
        config.encryptKey = encryKey

        // 签名密钥与兜底
        val signKey =
                commonEncryDataMap["signKey"]?.toString()
                        ?: (if (p.isNetworkAvailable()) ParamsHelper.md5Hex(p.getAppKey()) else ParamsHelper.md5Hex(p.getRequestId()))
        // The fallback is the MD5 hex of getAppKey when the flag is true, and of getRequestId
        // otherwise. An entry of "" is kept as the key, because only null triggers the fallback.
        config.signKey = signKey

        config.disableSign = false
        config.useTravelerKeys = false
        config.noOptionalParams = false
        // This set holds the same 15 keys on every call, and no map entry changes it.
        config.optionalParamKeys = (
                setOf(
                        "longitude",
                        "latitude",
                        "city",
                        "networkOperator",
                        "networkType",
                        "timeStamp",
                        "random",
                        "version",
                        "deviceType",
                        "deviceName",
                        "mobileBrand",
                        "mobileModel",
                        "osType",
                        "osVersion",
                        "softType"
                )
        )
        config.ignoredRequestKeys = setOf("sign", "encryData")

        // 通用 EncryData
        val timeStamp = p.getCurrentTimestamp().toString()
        // A new UUID on each call, so two configs built from the same map still differ here.
        val random = UUIDUtil.generateUuid()
        val sign = p.getPlatform()
        // Taken from appConfig.versionCode, not from getVersionCode, which feeds the request data
        // instead.
        val version = p.appConfig.versionCode.toString()
        val token = "0"
        // Channel and client id are joined with no separator, so "ABC" and "M1" give "ABCM1".
        val userFeature = p.getChannel() + p.getClientId()
        val deviceSystem = p.getChannel()
        val deviceName = p.getClientId()
        // With DefaultParamsProvider, isDebug reports whether a HarmonyOS class can be loaded.
        val deviceType = if (p.isDebug()) "Harmony" else "Android"
        val mobile = p.getDeviceId()
        val mobileBrand = p.getNonce()
        // Location fields come only from the map and stay null when absent.
        val longitude = commonEncryDataMap["longitude"]?.toString()
        val latitude = commonEncryDataMap["latitude"]?.toString()
        val city = commonEncryDataMap["city"]?.toString()
        val networkType = p.getAppId()
        // A map softType wins; otherwise appConfig.isTty picks "1" or "0".
        val softType = commonEncryDataMap["softType"]?.toString() ?: if (p.appConfig.isTty) "1" else "0"
    
        // The arguments are positional, so they must follow CommonEncryData's parameter order.
        // Reordering them moves values into other fields without any error.
        config.commonEncryData = (CommonEncryData(
            timeStamp,
            random,
            sign,
            version,
            token,
            userFeature,
            deviceSystem,
            deviceName,
            deviceType,
            mobile,
            mobileBrand,
            longitude,
            latitude,
            city,
            networkType,
            softType
        ))

        // 请求数据
        val requestSource = config.commonEncryData
        // 从 commonEncryDataMap 解析 vin/brand/account
        val vinOverride = commonEncryDataMap["objective"]
                        ?: commonEncryDataMap["vin"]
                        ?: p.getCurrentAutoInfo()?.vin
        val vehicleBrand = commonEncryDataMap["vehicleBrand"]?.toString()
        // The VIN is taken from objective, then vin, then the current auto info. An objective of
        // "" is still chosen, since only null falls through, but it counts as empty, so info comes
        // from getCurrentAutoInfo. A non-empty value goes to getAutoInfo instead; with
        // DefaultParamsProvider both return null.
        val info = if (vinOverride?.toString().isNullOrEmpty()) p.getCurrentAutoInfo() else p.getAutoInfo(vinOverride?.toString()!!)
        // The current brand's codeStr is the last fallback for vehicleBrand.
        val requestBrandName = p.getBrand().codeStr
        val accountName =
                if (!p.isNetworkAvailable()) p.getRegion() else p.getUserId() ?: p.getRegion()

        // accountName is getRegion when offline, and getUserId or else getRegion when online.
        // Without auto info, the vehicle type defaults to 2 and the VIN falls back to
        // vinOverride's text. imeiMD5 and timeStamp come from the common data built above, and
        // vehicleBrand prefers the map, then info, then requestBrandName.
        val temp: RequestData =
                RequestData(
                        accountName,
                        info?.vehicleType ?: 2,
                        null,
                        null,
                        requestSource.imeiMD5,
                        info?.vin ?: vinOverride?.toString(),
                        requestSource.timeStamp.toString(),
                        p.getVehicleTypeString(),
                        requestBrandName,
                        vehicleBrand ?: info?.vehicleBrand ?: requestBrandName
                )
        config.requestData = (
            temp
        )

        return config
    }
}
