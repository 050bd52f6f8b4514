/*
 * Wraps another Crypto so that any exception from encrypt or decrypt becomes a null result. On
 * success it logs input and output through the secret logger, and on failure it logs only the
 * wrapped class name. Empty strings skip the wrapped crypto entirely and come back unchanged.
 * Callers such as JsonEnvelopeCrypto rely on the null to fall back to their input with ?:.
 */
package network.crypto

import com.fenvevia.base.network.encrypt.utils.secret
import com.fenvevia.base.network.util.NetworkCoreLogs
import logging.Logger2

class SafeCrypto(private val crypto: Crypto) : Crypto {
    private fun <T> safeDoSomething(
        text: String, message: String, inputName: String, outputName: String,
        action: (String, Crypto) -> T?
    ): T? {
        // Both callers use T = String, so the cast returns the empty input as is.
        if (text.isEmpty()) {
            return text as? T
        }
        val res = runCatching { action(text, crypto) }
        res.onSuccess {
            logger.secret().debug("$message success: \n$inputName=$text\n$outputName=$it")
        }
        res.onFailure {
            // The failure log leaves out the input text and the exception, recording only which
            // crypto failed.
            logger.error("$message failed: \ncrypto=${crypto.javaClass.simpleName}")
        }
        return res.getOrNull()
    }

    /**
     * 解密数据
     * @param str 待解密的字符串
     * @return 解密后的字符串
     */
    override fun decrypt(str: String): String? {
        return safeDoSomething(str, "decrypt", "ciphertext", "plaintext") { text, crypto ->
            crypto.decrypt(text)
        }
    }

    /**
     * 加密数据
     * @param str 待加密的字符串
     * @return 加密后的字符串
     */
    override fun encrypt(str: String): String? {
        return safeDoSomething(str, "encrypt", "plaintext", "ciphertext") { text, crypto ->
            crypto.encrypt(text)
        }
    }

    private val logger: Logger2 = NetworkCoreLogs.networkCoreLogger.getLogger("SafeCrypto")
}
