package network.crypto

/**
 * A string cipher: encrypt gives the cipher text of a plain text, decrypt the reverse. SafeCrypto's results may be
 * null (a failure), so the results are nullable here.
 */
interface Crypto {
    fun encrypt(s: String): String?

    fun decrypt(s: String): String?
}
