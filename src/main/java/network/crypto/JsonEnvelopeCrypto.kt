/*
 * Wraps requests as a JSON object whose only field, "request", holds the encrypted body, and
 * unwraps responses from a string "response" field. All cipher work is delegated to a SafeCrypto.
 * decryptRequestBody reverses encryptRequestBody and then strips the device fields that
 * CheckCodeCrypto adds. Subclasses extend the behaviour through removeSensitiveKeys and
 * decryptResponseBody, and each step falls back to its input text when parsing or decryption does
 * not apply.
 */
package network.crypto

import com.fenvevia.base.network.client.StringCodec
import com.fenvevia.base.network.util.NetworkCoreLogs
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import jsonutil.isJsonObject
import jsonutil.isNotComposite
import logging.Logger2

open class JsonEnvelopeCrypto(
    protected val crypto: SafeCrypto
) : StringCodec {

    private val logger: Logger2 = NetworkCoreLogs.networkCoreLogger.getLogger("BangleCrypto")

    final override fun decryptRequestBody(srcData: String): String {
        if (!srcData.isJsonObject()) {
            logger.debug("decryptRequestBody: srcData is not object: srcData=${srcData}")
            return srcData
        }

        val rootJsonObj = JsonParser.parseString(srcData).asJsonObject
        // Without a request field, the body is returned unchanged. If SafeCrypto returns null, the
        // ciphertext itself goes through the object check below.
        val ciphertext = rootJsonObj.get(REQUEST_KEY)?.asString ?: return srcData
        // 1、解密 request 参数
        val plaintext = crypto.decrypt(ciphertext) ?: ciphertext
        if (!plaintext.isJsonObject()) {
            logger.debug("decryptRequestBody: plaintext is not object: plaintext=${plaintext}")
            return plaintext
        }

        val jsonObj = JsonParser.parseString(plaintext).asJsonObject
        // 2、去除敏感字段
        removeSensitiveKeys(jsonObj)
        return jsonObj.toString()
    }

    final override fun encryptRequestBody(srcData: String): String {
        // 加密request参数
        val ciphertext = crypto.encrypt(srcData) ?: srcData
        return JsonObject().apply {
            addProperty(REQUEST_KEY, ciphertext)
        }.toString()
    }

    override fun decryptResponseBody(srcData: String): String {
        val ciphertext = getCipherTextFromResponse(srcData)
        // When the body is not an object or has no usable response field,
        // getCipherTextFromResponse returns the whole body. isNotComposite then decides whether it
        // is returned without decryption.
        if (ciphertext.isNotComposite()) {
            logger.debug("decryptResponseBody: ciphertext is not composite: ciphertext=${ciphertext}")
            return ciphertext
        }

        val plaintext = crypto.decrypt(ciphertext)?:ciphertext
        return plaintext
    }

    protected open fun removeSensitiveKeys(jsonObject: JsonObject) {
        for (key in sensitiveKeys) {
            if (jsonObject.has(key)) {
                jsonObject.remove(key)
            }
        }
    }

    private fun getCipherTextFromResponse(srcData: String): String {
        if (!srcData.isJsonObject()) {
            logger.debug("getCipherTextFromResponse: responseBody is not object: responseBody=${srcData}")
            return srcData
        }

        val rootJsonObj = JsonParser.parseString(srcData).asJsonObject
        // 1、获取响应数据字段
        return rootJsonObj.get(responseKey)?.takeIf { e -> e.isJsonPrimitive }?.asString
            ?.replace("\"", "") ?: srcData
    }

    private val responseKey: String = "response"

    private companion object {
        private const val REQUEST_KEY = "request"

        /**
         * These are the field names CheckCodeCrypto.encrypt adds before signing, so a decrypted
         * request loses them again.
         */
        private val sensitiveKeys = setOf(
            "ostype",
            "imei",
            "mac",
            "model",
            "sdk",
            "serviceTime",
            "mod",
            "checkcode"
        )

    }

}
