package tlscleaner

/** OkHttp's certificate chain cleaner under the name app.tls.AndroidTlsPlatform uses. */
typealias CertChainCleaner = okhttp3.internal.tls.CertificateChainCleaner
