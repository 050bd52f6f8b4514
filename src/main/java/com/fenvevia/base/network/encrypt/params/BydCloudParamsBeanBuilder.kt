/*
 * Builds encrypted, signed parameter maps for cloud service requests, parses their wrapped JSON
 * responses and picks the string codec for each request. signParams merges the caller's SignConfig
 * with one built from the source params, then combines common fields with the source params. It
 * encrypts that JSON as AES hex into encryData, assembles the request fields and, unless signing
 * is disabled, adds a sign over the sorted parameters. parseJson and buildRequest both branch on
 * the injected service type.
 */
package com.fenvevia.base.network.encrypt.params

import app.errorhandling.throwIfError
import com.bumptech.glide.c_2
import com.fenvevia.base.network.client.IdentityStringTransformer
import com.fenvevia.base.network.client.Request
import com.fenvevia.base.network.client.StringCodec
import com.fenvevia.base.network.encrypt.model.CloudResult
import com.fenvevia.base.network.encrypt.model.CommonEncryData
import com.fenvevia.base.network.encrypt.model.FansClubResult
import com.fenvevia.base.network.encrypt.model.RequestData
import com.fenvevia.base.network.encrypt.model.SignConfig
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.encrypt.utils.secret
import com.fenvevia.base.network.util.NetworkCoreLogs
import com.fenvevia.base.util.lang.TypeUtils.newParameterizedType
import com.google.gson.Gson
import network.crypto.AesHexCrypto
import network.crypto.CloudEnvelopeCrypto
import network.crypto.JsonEnvelopeCrypto
import network.crypto.SafeCrypto
import response.WrappedResponse
import java.lang.reflect.Type
import java.util.TreeMap

/**
 * SignDelegate whose behaviour depends on serviceType, with helper supplying keys, region, request
 * ID and network state. The signConfigFactory must also be a SignConfigBuilder, or signParams
 * fails on its cast.
 */
internal class BydCloudParamsBeanBuilder(
    private val serviceType: BydServiceType,
    private val helper: ParamsHelper,
    private val signConfigFactory: EncryptMarker,
    private val gson: Gson,
    private val crypto: SafeCrypto,
) : SignDelegate {

    private val logger = NetworkCoreLogs.networkCoreLogger.tagged(TAG)

    override fun signParams(source: Map<String, Any?>, config: SignConfig): Any {
        val sourceConfig = (signConfigFactory as SignConfigBuilder).buildSignConfig(source)

        val tagetConfig = config.mergeWith(if (config.ignoreDefaultCommonParams != true) {
            sourceConfig
        } else {
            // With ignoreDefaultCommonParams set, fresh empty common and request data replace the
            // built ones before the merge.
            sourceConfig.copy(
                commonEncryData = CommonEncryData(),
                requestData = RequestData()
            )
        })

        // 直接传递的参数，优先级别最高
        if (tagetConfig.isRequestDataDuplicated == true) {
            // The raw source params are copied into the request extras, so they also appear
            // unencrypted among the top-level output fields.
            tagetConfig.requestData.extra.putAll(source)
        }

        // 组织CommonEncryData
        val workingCfg = if (tagetConfig.useTravelerKeys == true) {
            // This changes the merged config in place, so workingCfg is the same object as
            // tagetConfig in both branches.
            tagetConfig.also {
                it.identifier = helper.paramsProvider.region
                it.encryptKey = helper.resolveEncryptKey(isLogin = false)
                it.signKey = ParamsHelper.md5Hex(helper.paramsProvider.requestId)
            }
        } else {
            tagetConfig
        }

        // TreeMap keeps keys sorted, and null-valued fields are dropped before the business params
        // are added.
        val commonEncryData = TreeMap(helper.toParamMap(workingCfg.commonEncryData).filterValues { it != null })

        if (workingCfg.noOptionalParams == true) {
            workingCfg.optionalParamKeys.forEach { key ->
                commonEncryData.remove(key)
            }
        }

        // 通用参数 + 业务参数(params)
        val params = commonEncryData.apply {
            // On equal keys a source value replaces the common value, and params is the same
            // TreeMap object as commonEncryData.
            putAll(source.filterValues { it != null })
        }

        // 组织RequestData
        val requestData = workingCfg.requestData

        // An explicit encryptKey wins; otherwise one is resolved from network availability, and
        // only a masked line is logged.
        val encryData = ((workingCfg.encryptKey
            ?: helper.resolveEncryptKey(helper.paramsProvider.isNetworkAvailable)).also {
            logger.secret().debug("encrypt: encryptKey=***")
        }).let { encryptKey ->
            val jsonParams = gson.toJson(params)
            // If encryption returns null, encryData becomes an empty string.
            SafeCrypto(AesHexCrypto(encryptKey)).encrypt(jsonParams).orEmpty()
        }

        requestData.encryData = encryData

        // Request fields come first, minus extra and nulls, then extras sorted by key overwrite
        // equal keys; ignoredRequestKeys are removed last.
        val map = LinkedHashMap<String, Any>().apply {
            LinkedHashMap(
                helper.toParamMap(requestData).filterNot {
                    it.key == "extra" || it.value == null
                }
            ).forEach { entry ->
                put(entry.key, entry.value!!)
            }
            LinkedHashMap(
                requestData.extra.toTreeMap()
                    .filterValues { it != null }
            ).forEach { entry ->
                put(entry.key, entry.value!!)
            }
        }.filterKeys { key ->
            key !in workingCfg.ignoredRequestKeys
        }.toMutableMap()

        // Without signing, request entries are added to params only where params lacks that key,
        // and the plaintext-plus-request map is returned with no sign.
        if (workingCfg.disableSign == true) {
            val paramsKey = params.keys
            map.filterKeys {
                it !in paramsKey
            }.apply {
                params.putAll(this)
            }
            return params
        }

        // On the signed path, request entries replace params values on equal keys.
        params.putAll(map)

        // Order: config signKey, then md5 of appKey when online, else md5 of requestId.
        val sign = when {
            workingCfg.signKey != null -> {
                workingCfg.signKey!!
            }
            else -> {
                if (helper.paramsProvider.isNetworkAvailable) {
                    ParamsHelper.md5Hex(helper.paramsProvider.appKey)
                } else {
                    ParamsHelper.md5Hex(helper.paramsProvider.requestId)
                }
            }
        }

        // Flattened pairs are sorted by key, and toMap keeps the last value for a repeated key;
        // for example {b=2, a=1} gives "a=1&b=2&password=" followed by the sign key.
        val toSign = helper.flattenParamMapAsSequence(params)
            .sortedWith(compareBy { it.first })
            .toMap()
            .entries.joinToString("&") { "${it.key}=${it.value}" }
            .let { "$it&password=$sign" }.also {
                logger.secret().debug("setSign: signKey=***, toSign=\n${it.substringBeforeLast("&password=")}")
            }

        // The returned map carries the request fields plus sign and encryData, not the plaintext
        // params.
        map["sign"] = c_2.v(toSign)
        map["encryData"] = workingCfg.requestData.encryData!!
        return map
    }

    /**
     * Wraps the target type in FansClubResult for fans-club services and in CloudResult otherwise,
     * so the JSON is read with the matching envelope.
     */
    override fun parseJson(json: String?, type: Type): Any? {
        val parameterizedType = when {
            serviceType.isFansClubService -> {
                FansClubResult::class.java.newParameterizedType(type)
            }
            else -> {
                CloudResult::class.java.newParameterizedType(type)
            }
        }
        val responseBody: WrappedResponse<*> = gson.fromJson(json, parameterizedType)
        // An error response throws here, so only successful responses reach respondData.
        responseBody.throwIfError()
        return responseBody.respondData
    }

    override fun getSignConfig(): SignConfig = SignConfig()

    override fun buildRequest(request: Request): StringCodec {
        val encryptAndSign = if (request.logging) {
            // Logged requests on CLOUD are switched to the NEO_CLOUD codec; other types stay as
            // they are.
            serviceType.takeIf { it == BydServiceType.CLOUD }?.let { BydServiceType.NEO_CLOUD } ?: serviceType
        } else {
            serviceType
        }
        return when (encryptAndSign) {
            BydServiceType.NEO_CLOUD, BydServiceType.FANS_CLUB -> {
                CloudEnvelopeCrypto(crypto, SafeCrypto(AesHexCrypto(
                    key = request.encryptKey ?: helper.let {
                        val osVersionEncryKey = it.isFeatureEnabled(request.url)
                        when {
                            osVersionEncryKey -> it.paramsProvider.osVersion
                            it.paramsProvider.isNetworkAvailable -> it.resolveEncryptKey(true)
                            else -> it.resolveEncryptKey(false)
                        }
                    })
                ))
            }
            BydServiceType.CLOUD -> {
                JsonEnvelopeCrypto(crypto)
            }
            else -> IdentityStringTransformer
        }
    }

    override fun getSignKey(): String = ""

    companion object {
        private const val TAG = "BydCloudParamsBeanBuilder"
    }
}
