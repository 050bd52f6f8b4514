/*
 * Hex-encoded AES. decrypt hex-decodes both the input and the key, then runs AES/CBC/PKCS5Padding
 * with an IV of sixteen zero bytes. encrypt hex-decodes the key, passes it with the plaintext
 * bytes to c_2.m, and hex-encodes what comes back.
 */
package network.crypto

import com.bumptech.glide.c_2
import com.fenvevia.aeri.core.util.HexUtils
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

data class AesHexCrypto(private val key: String): Crypto {
    override fun decrypt(s: String): String {
        val decodeText =  HexUtils.hexToBytes(s)
        val cryptoKey =   HexUtils.hexToBytes(key)

        var decodeTextStr = ""
        // If hexToBytes yields null, or the cipher throws and the exception is swallowed below,
        // decrypt returns an empty string instead of throwing.
        if (decodeText != null) {
            var decrypted: ByteArray? = null
            try {
                val sk = SecretKeySpec(cryptoKey, "AES")
                // 默认偏移量
                val iv = IvParameterSpec(ByteArray(16))
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, sk, iv)
                decrypted = cipher.doFinal(decodeText)

            } catch (e: Exception) {
                // 空操作
            }
            if (decrypted != null) {
                try {
                    decodeTextStr = String(decrypted, StandardCharsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return decodeTextStr
    }

    override fun encrypt(s: String): String {
        val cryptoKey = HexUtils.hexToBytes(key)
        val data = s.toByteArray()
        val encryptData = c_2.m(cryptoKey, data)
        return HexUtils.bytesToHex(encryptData)
    }
}
