/*
 * Picks, once at construction, the TLS socket adapters the device supports and hands per-socket
 * TLS setup to the first one that matches. Certificate chain cleaning prefers the platform's
 * X509TrustManagerExtensions and falls back to a basic cleaner over a trust root index. Cleartext
 * checks are answered by the system network security policy.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.diagnostics.DeviceIdProvider
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import tlsadapter.AndroidProviderSocketAdapter
import tlsadapter.BouncyCastleTlsSocketAdapter
import tlsadapter.ConscryptTlsSocketAdapter
import tlsadapter.ExtensionsCertificateChainCleaner
import tlsadapter.LazySocketAdapter
import tlsadapter.NativeSocketAdapter
import tlsadapter.TlsSocketAdapter
import tlscleaner.CertChainCleaner
import tlstrust.BasicChainCleaner

internal class AndroidTlsPlatform : TlsPlatform(0) {

    @JvmField
    val providers: List<TlsSocketAdapter>

    init {
        // Order sets priority: the native adapter, present only on Dalvik at API 29 or higher,
        // comes before the lazily wrapped provider, Conscrypt and BouncyCastle adapters, and only
        // the adapters that report isSupported are kept.
        val checks: List<TlsSocketAdapter?> = listOf(
            if (DeviceIdProvider.isDalvik() && Build.VERSION.SDK_INT >= 29) NativeSocketAdapter() else null,
            LazySocketAdapter(AndroidProviderSocketAdapter.providerFactory),
            LazySocketAdapter(ConscryptTlsSocketAdapter.factory),
            LazySocketAdapter(BouncyCastleTlsSocketAdapter.factory)
        )

        val supportedProviders = mutableListOf<TlsSocketAdapter>()
        for (element in checks.filterNotNull()) {
            if (element.isSupported()) {
                supportedProviders.add(element)
            }
        }

        providers = supportedProviders
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertChainCleaner {
        // X509TrustManagerExtensions rejects trust managers it does not support with
        // IllegalArgumentException, which here means falling back to BasicChainCleaner.
        val trustManagerExtensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        val chainCleaner: CertChainCleaner? = if (trustManagerExtensions != null) {
            ExtensionsCertificateChainCleaner(trustManager, trustManagerExtensions)
        } else {
            null
        }
        return chainCleaner ?: BasicChainCleaner(buildTrustRootIndex(trustManager))
    }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        supportedProtocols: List<okhttp3.Protocol>
    ) {
        // With no matching adapter, the TLS extensions are left unset.
        val selected = providers.firstOrNull { it.matchesSocket(socket) }
        selected?.configureTlsExtensions(socket, hostname, supportedProtocols)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Null when no adapter matches the socket.
        val selected = providers.firstOrNull { it.matchesSocket(socket) }
        return selected?.getSelectedProtocol(socket)
    }

    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        /**
         * Same condition that gates the native adapter, evaluated once when the class loads.
         */
        @JvmField
        val hasNativeSupport: Boolean = DeviceIdProvider.isDalvik() && Build.VERSION.SDK_INT >= 29
    }
}
