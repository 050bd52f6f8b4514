/*
 * Signs, encrypts and decrypts OAuth service traffic as a SignDelegate, keyed by the encryptToken
 * from OAuthConfigProvider. signParams wraps business params with a timestamp, a random number and
 * an optional access token, then signs the flattened plaintext envelope with HMAC-SHA256. It
 * returns that envelope with the params replaced by their AES ciphertext and the sign filled in.
 * parseJson unwraps responses from the OAuthResponseData envelope, and buildRequest supplies the
 * body codec. The config is fetched on each call rather than held.
 */
package com.fenvevia.base.network.oauth.core

import com.alibaba.fastjson.JSON
import com.fenvevia.base.network.client.Request
import com.fenvevia.base.network.client.StringCodec
import com.fenvevia.base.network.encrypt.model.SignConfig
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.SignDelegate
import com.fenvevia.base.network.encrypt.utils.secret
import com.fenvevia.base.network.oauth.token.data.TokenRepoImpl
import com.fenvevia.base.network.oauth.token.data.TokenResult
import com.fenvevia.base.network.oauth.token.data.local.LocalTokenRepo
import com.fenvevia.base.network.oauth.token.domain.TokenManager
import com.fenvevia.base.network.util.NetworkCoreLogs
import app.errorhandling.throwIfError
import com.fenvevia.base.util.lang.TypeUtils
import com.google.gson.Gson
import network.crypto.CloudEnvelopeCrypto
import network.crypto.SafeCrypto
import app.crypto2.OAuthAesCrypto
import cryptoutil.SignFlattener
import response.WrappedResponse
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Stack
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

class OAuthSecurityProcessor(
    private val paramsHelper: ParamsHelper,
    private val random: Random,
    private val gson: Gson,
    private val crypto: SafeCrypto,
    private val tokenManager: TokenManager,
) : SignDelegate {
    /**
     * Because useTravelerKeys is true here, signParams called with this config leaves oauthToken
     * null.
     */
    override fun getSignConfig(): SignConfig {
            val oauthConfig = OAuthConfigProvider.getConfig()
            val token = oauthConfig.encryptToken
            return SignConfig(token, useTravelerKeys = true)
        }

    override fun getSignKey(): String = OAuthConfigProvider.getConfig().baseUrl

    /**
     * Parses json as OAuthResponseData<type> and runs throwIfError on the wrapper. It then returns
     * only the data field, so callers receive the inner payload.
     */
    override fun parseJson(json: String?, type: Type): Any? {
        val targetType = TypeUtils.run { OAuthResponseData::class.java.newParameterizedType(
            type
        ) }
        return gson.fromJson<WrappedResponse<*>>(json, targetType)
            .apply { throwIfError() }
            .respondData
    }


    override fun signParams(params: Map<String, Any?>, signConfig: SignConfig): Any {
        // nextInt(1000000) yields 0 through 999999, so the string has one to six digits, without
        // padding.
        val randomNumber = random.nextInt(1000000).toString()
        val timestamp = paramsHelper.paramsProvider.currentTimestamp.toString()
        // An access token is read from the locally stored TokenResult only when useTravelerKeys is
        // not true, and a missing stored token also gives null. The repository must be a
        // TokenRepoImpl for the cast to succeed.
        val accessToken =
            if (signConfig.useTravelerKeys != true) {
                val tokenRepo = tokenManager.repository as TokenRepoImpl
                val tokenResult = tokenRepo.localTokenRepo.store.get(LocalTokenRepo.TOKEN_KEY) as TokenResult?
                tokenResult?.let { tokenRepo.toTokenStatus(it) }?.accessToken
            } else {
                null
            }

        val requestData = OAuthRequestData<Map<*, *>>(
            timestamp = timestamp,
            randomNumber = randomNumber,
            oauthToken = accessToken,
            encryData = params
        )

        // Only params are serialized here; this plaintext JSON is what becomes the ciphertext
        // placed in encryData.
        val jsonOAuthRequestData = gson.toJson(params)
        val jsonData = gson.toJson(requestData)
        val depth = SignFlattener.depth
        val joinString = StringBuilder()
        when {
            // The signature covers the plaintext envelope. SignFlattener fills a TreeMap, so the
            // pairs are joined in key order as key=value&.
            jsonData.startsWith("{") -> {
                val jsonObject = JSON.parseObject(jsonData)
                val collectElement = Stack<Any>().also { it.push(jsonObject) }
                val map = TreeMap<String, Any?>()
                SignFlattener.flatten(collectElement, map)
                map.forEach {
                    val key = it.key
                    val value = it.value
                    // sign 不参与签名，为null都不进行拼接
                    if (key != "sign" && value != null) {
                        joinString.append(key).append("=").append(value).append("&")
                    }
                }
            }
        }
        // Drops the trailing '&' left by the loop.
        val signString = joinString.substring(0, joinString.length - 1)

        val encryptToken = OAuthConfigProvider.getConfig().encryptToken
        logger.secret().info(
            "buildParamsBean:\n" +
                    "encryData=$jsonOAuthRequestData"
        )

        // 填入加密后的 encryData
        val encryptedRequestData = requestData.withEncryData(
            OAuthAesCrypto(encryptToken).encrypt(
                jsonOAuthRequestData
            )
        )
        // 由 encryptToken 派生 HMAC 密钥
        val digest: ByteArray
        try {
            val digestInstance = MessageDigest.getInstance("SHA-256")
            digest = digestInstance.digest(encryptToken.toByteArray(Charset.defaultCharset()))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("SHA-256 algorithm not found", e)
        }

        // Swaps digest bytes 4 and 5 with bytes 24 and 25. The swapped array, not the plain
        // SHA-256 digest, becomes the HMAC key, so changing this order changes every signature.
        val tmp1 = digest[4]
        val tmp2 = digest[5]
        digest[4] = digest[24]
        digest[5] = digest[25]
        digest[24] = tmp1
        digest[25] = tmp2
        // 生成签名
        val srcData = signString.toByteArray(Charset.defaultCharset())
        val mac = Mac.getInstance("HmacSHA256")
        val secretKey = SecretKeySpec(digest, "HmacSHA256")
        mac.init(secretKey)
        val signMetaData = mac.doFinal(srcData)

        // byte 数组转 String 16 进制
        val builder = StringBuilder()
        // The hex digits alternate case by byte, upper at even indices and lower at odd ones, so
        // bytes AB CD become "ABcd".
        for (i in signMetaData.indices) {
            if (i % 2 == 0) {
                builder.append(
                    Integer.toHexString(signMetaData[i].toInt() and 0xFF).uppercase(Locale.getDefault())
                )
            } else {
                builder.append(
                    Integer.toHexString(signMetaData[i].toInt() and 0xFF).lowercase(Locale.getDefault())
                )
            }
        }

        // 生成签名，将签名写入 encryptedRequestData
        return encryptedRequestData.copy(sign = builder.toString())
    }

    /**
     * Each call builds a new CloudEnvelopeCrypto for the field named "data". It pairs the injected
     * crypto with a SafeCrypto keyed by the current encryptToken.
     */
    override fun buildRequest(request: Request): StringCodec {
        val oauthConfig = OAuthConfigProvider.getConfig()
        val safeCrypto = SafeCrypto(
            OAuthAesCrypto(oauthConfig.encryptToken)
        )
        val cloudBodyCrypto =
            CloudEnvelopeCrypto(crypto, safeCrypto, "data")
        return cloudBodyCrypto
    }
    /**
     * Declared last, but it is only read inside methods, so it is initialized before any use.
     */
    private val logger = NetworkCoreLogs.networkCoreLogger.withTag("OAuthSecurityProcessor")
}
