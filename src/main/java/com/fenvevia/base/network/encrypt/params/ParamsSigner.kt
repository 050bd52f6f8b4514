/*
 * Signs request parameters along one of two paths chosen by the stored network configuration. The
 * default path puts the parameters into a SignConfig and resolves its keys. It then hands the
 * sorted map to the NEO_CLOUD processor of the holder's SecurityFactory and turns the result into
 * a Map via Gson. The legacy path mutates the Params in place: it adds version and client fields
 * and picks the identifier and keys by network availability. It then encrypts the parameter map
 * into encryData, adds vehicle and brand fields, and appends a sign built from the joined
 * key=value string plus the app key.
 */
package com.fenvevia.base.network.encrypt.params

import android.text.TextUtils
import com.bumptech.glide.c_2
import com.fenvevia.aeri.core.util.DeviceUtils
import com.fenvevia.aeri.core.util.HexUtils
import com.fenvevia.aeri.core.util.SpUtil
import com.fenvevia.base.network.encrypt.model.Params
import com.fenvevia.base.network.encrypt.model.ParamsBean
import com.fenvevia.base.network.encrypt.model.SignConfig
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.util.NetworkCoreLogs
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.inject
import com.fenvevia.base.util.lang.TypeUtils
import com.google.gson.Gson
import keys.resolveKey
import security.SecurityFactoryProvider
import java.lang.reflect.Type
import java.util.TreeMap

public class ParamsSigner(
    private val gson: Gson,
    public val helper: ParamsHelper
) {
    /**
     * 对请求参数进行签名和加密处理
     *
     * 根据配置选择不同的签名方式，对传入的参数进行加密和签名
     *
     * @param params 需要签名和加密的请求参数对象
     * @return 处理后包含签名信息的参数映射表
     */
    public fun signParams(params: Params): Map<*, *> {

        // 获取网络配置，判断是否使用新版参数签名工具
        val config = helper.networkConfigStore.get()
        // A null config selects the new path; only an explicit false selects the legacy one.
        val useParamsUtils2 = config?.useParamsUtils2 ?: true
        if (useParamsUtils2) {
            // 使用新版参数处理逻辑，构建签名配置对象
            val signConfig = SignConfig()
            signConfig.requestData.extra.putAll(params)
            val paramsMap = params.toTreeMap()
            // 处理签名配置中的加密密钥和签名密钥
            signConfig.encryptKey = resolveKey(signConfig.encryptKey)
            signConfig.signKey = resolveKey(signConfig.signKey)
            // 调用对应服务类型的签名处理器进行签名处理
            return paramsUtils2.securityFactory.getProcessor(BydServiceType.NEO_CLOUD)
                .signParams(paramsMap, signConfig).let { it ->
                    // 将签名结果转换为映射表并返回
                    val json = gson.toJson(it)
                    // The JSON round trip turns whatever object the processor returns into a
                    // generic Map; Gson reads untyped numbers as Double, so 99 comes back as 99.0.
                    gson.fromJson<Map<*, *>>(json, Map::class.java as Type)
                }
        } else {
            // 使用传统版参数处理逻辑
            params.setApiType(1)
            params.put("app_version", helper.appConfig.versionCode)
            params.put("app_client", "android")

            // 获取设备IMEI的MD5值
            val imeiMd5: String = DeviceUtils.getImeiMd5()

            val paramsProvider = helper.paramsProvider
            val isNetworkAvailable = paramsProvider.isNetworkAvailable()

            // 根据状态选择不同的标识、加密密钥和签名密钥
            val identifier: String?
            val encryptKey: String
            val appKey: String

            // 网络不可用时使用配置中的出行标识和令牌
            if (!isNetworkAvailable) {
                identifier = SecurityFactoryProvider.getInstance().travelIdentifier
                // The token passes through c_2.q, and the result is later decoded as a hex key in
                // encryptParams.
                encryptKey = c_2.q(SecurityFactoryProvider.getInstance().travelEncryptToken)
                appKey = ParamsHelper.md5Hex(SecurityFactoryProvider.getInstance().travelSignToken)
            } else {
                // 使用用户标识和本地存储的加密密钥
                identifier = paramsProvider.getUserId()
                ContextUtil.getApplication()
                // With no stored key this is an empty string, which reaches encryptParams as the
                // hex key.
                encryptKey = SpUtil.getPreference("dl_requestKey", "") as String
                // 计算应用密钥的MD5值
                appKey = ParamsHelper.md5Hex(paramsProvider.getAppKey())
            }

            // 从参数中获取车辆识别码(VIN)
            val vin = params.paramMap["vin"]?.toString()

            // 根据VIN查询车辆信息，如果VIN无效则获取当前车辆信息
            val autoInfo = if (vin.isNullOrEmpty()) {
                paramsProvider.getCurrentAutoInfo()
            } else {
                helper.getAutoInfo(vin)
            }.let {
                if (it == null && !TextUtils.isEmpty(vin)) {
                    paramsProvider.getCurrentAutoInfo()
                } else {
                    it
                }
            }

            // 获取车辆类型和VIN码
            var identifierType = 2
            var objective = ""
            if (autoInfo != null) {
                identifierType = autoInfo.vehicleType
                objective = autoInfo.vin
            }

            // 创建并填充参数配置对象
            val bean = ParamsBean()
            bean.identifier = identifier // 设置用户标识
            bean.imeiMD5 = imeiMd5 // 设置IMEI的MD5值

            // Encryption runs before identifier, timestamp, channel and brand fields are added, so
            // those appear in the sign string but not inside encryData.
            try {
                // 获取参数映射表并进行加密
                val paramsData = params.paramMap
                bean.encryData = encryptParams(paramsData, encryptKey) // 设置加密后的数据
            } catch (e: Exception) {
                // 加密过程中捕获异常并记录日志
                logger.error(e)
            }

            // 设置车辆类型、VIN码和时间戳
            bean.identifierType = identifierType
            bean.objective = objective
            bean.reqTimestamp = paramsProvider.currentTimestamp.toString()
            bean.apiType = params.getApiType()
            // 将基本参数添加到请求参数中
            params.put("identifier", bean.identifier)
            params.put("imeiMD5", bean.imeiMD5)
            params.put("identifierType", bean.identifierType)
            params.put("objective", bean.objective)
            params.put("reqTimestamp", bean.reqTimestamp)
            // 获取最新的参数映射表
            val paramsData = params.paramMap

            // 设置应用渠道信息
            val vehicleTypeString = helper.getVehicleTypeString()
            if (vehicleTypeString != null) {
                bean.appChannel = vehicleTypeString
                paramsData["appChannel"] = vehicleTypeString
            }

            // 验证参数有效性并设置目标品牌信息
            if (paramsProvider.isValidParams(bean)) {
                // Brand fields are set only when the provider accepts the bean, and a vehicleBrand
                // already supplied by the caller is kept.
                bean.targetBrand = paramsProvider.brand.codeStr // 设置目标品牌代码
                paramsData["targetBrand"] = bean.targetBrand
                // 如果未定义车辆品牌，则将目标品牌作为车辆品牌
                if (!paramsData.containsKey("vehicleBrand")) {
                    bean.vehicleBrand = bean.targetBrand
                    paramsData["vehicleBrand"] = bean.targetBrand
                }
            }

            // 构建签名字符串
            val danStrings = params.paramMap
            val sb = StringBuilder()

            // 确定最终使用的应用密钥
            val appKey2 = if (appKey.isEmpty()) {
                ParamsHelper.md5Hex(paramsProvider.getAppKey())
            } else {
                appKey
            }

            // 遍历所有有效参数，构建签名字符串
            danStrings.entries
                .filter {
                    // paramMap is a TreeMap, so entries join in key order; for example {b=2, a=1,
                    // sign=x} yields a=1&b=2.
                    it.key.isNotEmpty() && it.key != "sign" && // 排除空键和sign键
                            it.value != null // 排除空值
                }
                .map {
                    // 将键值对转换为"key=value"形式
                    it.key to (it.value?.let {
                        // TypeUtils decides what counts as a wrapper; such values use toString,
                        // while lists, maps and other objects are written as Gson JSON.
                        if (TypeUtils.isWrapperType(it::class.java)) it.toString() else helper.gson.toJson(
                            it
                        )
                    } ?: "")
                }
                .joinTo(sb, separator = "&") { (key, value) ->
                    "$key=$value" // 使用&符号连接所有参数
                }

            // Logged before the password is appended, so the app key stays out of the log.
            this.logger.debug("setSign: $sb") // 记录签名字符串（不含密码）
            // 将密码添加到签名字符串末尾
            sb.append("&password=$appKey2")

            // 计算签名字符串的SHA值并设置到对象中
            val v = c_2.v(sb.toString())
            bean.sign = v

            // 将签名和加密数据添加到请求参数中
            params.put("encryData", bean.encryData)
            params.put("sign", bean.sign)

            // 返回处理完成的参数映射表
            return params.paramMap
        }
    }

    /**
     * 日志记录器，名称为"ParamsUtils"，用于记录签名过程中的调试信息
     */
    private val logger = NetworkCoreLogs.getLogger("ParamsUtils")

    private val paramsUtils2: SignParamsHolder by DiGlobalModule.inject()

    public companion object {
        public val sharedInstance: ParamsSigner by DiGlobalModule.inject()
    }

    /**
     * 对参数映射表进行加密处理
     *
     * 使用给定的十六进制密钥对JSON格式的参数映射表进行加密
     *
     * @param paramsData 待加密的参数映射表，包含所有请求参数
     * @param encryptKey 十六进制形式的加密密钥
     * @return 加密后的字符串，如果加密失败则返回null
     */
    private fun encryptParams(
        paramsData: TreeMap<String, String>,
        encryptKey: String
    ): String? {
        // 将参数映射表转换为JSON字符串
        val json = gson.toJson(paramsData)

        // Key decoding and encryption failures are logged here and give null, leaving encryData
        // unset. The outer try in signParams can therefore only catch a failure from gson.toJson.
        try {
            // 将十六进制加密密钥转换为字节数组
            val key = HexUtils.hexToBytes(encryptKey)
            // 将JSON字符串转换为字节数组
            val data = json.toByteArray()
            // 对数据进行加密并转换为十六进制字符串返回
            return HexUtils.bytesToHex(c_2.m(key, data))
        } catch (e: Exception) {
            // 捕获加密过程中的异常并记录日志
            logger.error(e)
            return null
        }
    }


}
