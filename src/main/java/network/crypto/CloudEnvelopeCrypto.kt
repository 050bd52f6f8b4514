/*
 * Adds a second decryption step, using a separate SafeCrypto, on top of JsonEnvelopeCrypto. After
 * the base class unwraps a response, the string under respondDataKey is decrypted and replaced by
 * its parsed JSON. On the request side, after sensitive keys are removed, encryData is decrypted
 * the same way. Bodies that are not objects and fields that are not strings pass through
 * unchanged.
 */
package network.crypto

import com.fenvevia.base.network.util.NetworkCoreLogs
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import jsonutil.isJsonObject
import jsonutil.isNotComposite

class CloudEnvelopeCrypto(
    bodyCrypto: SafeCrypto,
    private val responseCrypto: SafeCrypto,
    private val respondDataKey: String = "respondData"
) : JsonEnvelopeCrypto(bodyCrypto) {

    private val logger2 = NetworkCoreLogs.networkCoreLogger.getLogger("BydCloudCrypto")

    override fun decryptResponseBody(srcData: String): String {
        val responseBody = super.decryptResponseBody(srcData)
        // respondData字段解密
        if (!responseBody.isJsonObject()) {
            logger2.debug("decryptResponseBody: responseBody is not object, body=${responseBody}")
            return responseBody
        }

        val rootJsonObj = JsonParser.parseString(responseBody).asJsonObject
        rootJsonObj.get(respondDataKey)?.run {
            // Only a string value is decrypted, and it goes back into the object as a parsed JSON
            // element rather than as a string. A non-null object or array value is just logged.
            if(isJsonPrimitive && !isJsonNull){
                val text = this.asString
                rootJsonObj.add(respondDataKey, JsonParser.parseString(decryptCiphertext(text)))
            } else if(!isJsonNull){
                logger2.debug("decryptResponseBody: respondData is not primitive, key=${respondDataKey}")
            }
        }

        return rootJsonObj.toString()
    }

    override fun removeSensitiveKeys(jsonObject: JsonObject) {
        super.removeSensitiveKeys(jsonObject)
        // If there is no encryData field, the object is left as the base class returned it.
        val objText = jsonObject.get(encryDataKey)?.asString
        if (objText == null) {
            return
        }
        // 将 encryData 解密
        val data = decryptCiphertext(objText)
        jsonObject.add(encryDataKey, JsonParser.parseString(data))
    }


    private fun decryptCiphertext(ciphertext: String): String {
        // Text that isNotComposite is returned without decryption. Otherwise embedded quotes are
        // stripped first, and a null result from SafeCrypto becomes an empty string.
        if (ciphertext.isNotComposite()) {
            logger2.debug("aesDecrypt: ciphertext is not composite, ciphertext=${ciphertext}")
            return ciphertext
        }

        val cleanText = ciphertext.replace("\"", "")
        return responseCrypto.decrypt(cleanText) ?: ""
    }

    private val encryDataKey: String = "encryData"
}
