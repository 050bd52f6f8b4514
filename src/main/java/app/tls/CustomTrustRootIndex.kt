/*
 * Looks up the trusted root certificate for a certificate by calling, through reflection, a method
 * on the given trust manager that returns a TrustAnchor. Equality and hashing cover both the trust
 * manager and the method, so two indexes built from the same pair compare equal.
 */
package app.tls

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex as TrustRootLookup

internal class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerMethod: Method
) : TrustRootLookup {

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        // Lack of access to the method is treated as a programming error, while an exception
        // thrown inside the method means no trusted issuer was found and yields null.
        return try {
            val trustAnchor = findByIssuerMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (ignored: InvocationTargetException) {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CustomTrustRootIndex) {
            return false
        }
        val customTrustRootIndex = other
        if (trustManager != customTrustRootIndex.trustManager) {
            return false
        }
        if (findByIssuerMethod != customTrustRootIndex.findByIssuerMethod) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return trustManager.hashCode() * 31 + findByIssuerMethod.hashCode()
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerMethod)"
    }
}
