package ssl

import android.util.Base64
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trusts what the platform trusts; when the provider gives a non-empty public key (Base64 of the encoded key), the
 * server's certificate must also carry that key.
 */
class PublicKeyTrustManager(private val publicKeyProvider: (() -> String?)?) : X509TrustManager {

    private val platform: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        platform.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        platform.checkServerTrusted(chain, authType)
        val pinned = publicKeyProvider?.invoke()
        if (!pinned.isNullOrEmpty() && Base64.encodeToString(chain[0].publicKey.encoded, Base64.NO_WRAP) != pinned) {
            throw CertificateException("server public key is not the pinned one")
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
}
