package tlstrust

/** OkHttp's basic certificate chain cleaner under the name app.tls.AndroidTlsPlatform uses. */
typealias BasicChainCleaner = okhttp3.internal.tls.BasicCertificateChainCleaner
