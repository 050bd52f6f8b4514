/*
 * Decrypts hex-encoded AES/CBC ciphertext with a key given as a hex string, while encryption is
 * passed to an AesHexCrypto built from the same key. The data class keeps only the key string, so
 * each call builds a new Cipher and no state is shared between calls. Decryption runs in order:
 * key hex to bytes, cipher set up for decryption, ciphertext hex to bytes, doFinal, then the plain
 * bytes read as UTF-8.
 */
package app.crypto2

import com.fenvevia.aeri.core.util.HexUtils
import network.crypto.AesHexCrypto
import network.crypto.Crypto
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

data class OAuthAesCrypto(val key: String) : Crypto {

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun encrypt(s: String): String {
        // A new AesHexCrypto is created for the stored key on every call; this class adds nothing
        // to the encryption side.
        return AesHexCrypto(key).encrypt(s)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun decrypt(s: String): String {
        val hexToBytes = HexUtils.hexToBytes(key)
        // 构造 AES 密钥
        val secretKey = SecretKeySpec(hexToBytes, "AES")
        val ivContent = ByteArray(16) { 0 }
        val ivSpec = IvParameterSpec(ivContent)

        // 初始化 Cipher (CBC + PKCS5, 全零 IV)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The cipher must be set to DECRYPT_MODE with the key and IV before doFinal; an unusable
        // key length surfaces here as InvalidKeyException.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)

        // 十六进制密文解码为字节；空字符串得到 null
        val cipherBytes: ByteArray? = if (s.isEmpty()) {
            null
        } else {
            // Each byte needs two hex digits, so input such as "abc" is rejected before any
            // decryption is tried.
            if (s.length % 2 != 0) {
                throw IllegalArgumentException("字节数组不是偶数长度")
            }
            val bytes = ByteArray(s.length / 2)
            for (i in 0 until s.length / 2) {
                val high = i * 2
                val low = high + 1
                // The high digit is weighted by 16, so "3f" gives 3*16+15 = 63; "ff" gives 255,
                // which toByte wraps to -1, and a non-hex character makes parseInt throw
                // NumberFormatException.
                bytes[i] = (Integer.parseInt(s.substring(high, low), 16) * 16
                        + Integer.parseInt(s.substring(low, high + 2), 16)).toByte()
            }
            bytes
        }

        // 执行解密
        val decryptedBytes = cipher.doFinal(cipherBytes)

        // 解密后的字节按 UTF-8 转为字符串
        return String(decryptedBytes, StandardCharsets.UTF_8)
    }

}
