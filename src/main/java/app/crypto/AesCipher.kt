/*
 * Encrypts and decrypts with AES in CBC mode with PKCS7 padding through the BouncyCastle provider,
 * which the object's initializer adds to java.security.Security. Both methods look that provider
 * up by the name "BC", and calling either of them, or reading version, runs the initializer first.
 */
package app.crypto

import java.security.Security
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.jce.provider.BouncyCastleProvider

object AesCipher {
    // 读取该字段会触发对象初始化，从而注册安全提供者
    @JvmField
    val version: Int = 0
    private val securityProvider = BouncyCastleProvider() // 初始化安全提供者

    init {
        Security.addProvider(securityProvider) // 在对象初始化时添加提供者
    }

    @JvmStatic
    fun encryptAes(dataText: ByteArray, keyBytes: ByteArray): ByteArray {
        // 采用的 initVector 固定为0
        val initVector = ByteArray(16)
        val ivSpec = IvParameterSpec(initVector) // 初始化 IvParameterSpec
        val secretKey = SecretKeySpec(keyBytes, "AES") // 初始化 SecretKeySpec
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC") // 初始化 Cipher
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec) // 初始化加密模式
        // PKCS7 always adds padding, so a 4-byte input gives 16 bytes of ciphertext and a 16-byte
        // input gives 32.
        val encryptedBytes = cipher.doFinal(dataText) // 执行加密
        return encryptedBytes  // 返回加密后的字节数组
    }

    /** The inverse of encryptAes, with the IV given. */
    @JvmStatic
    fun decryptAes(data: ByteArray, keyBytes: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(data)
    }
}
