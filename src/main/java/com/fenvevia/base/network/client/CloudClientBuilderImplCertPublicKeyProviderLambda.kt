/*
 * Replaces certPublicKeyProvider through copy. The Retrofit builder hands it to
 * PublicKeyTrustManager, which backs the client's SSL socket factory.
 */
package com.fenvevia.base.network.client

internal class CloudClientBuilderImplCertPublicKeyProviderLambda(
    private val publicKeyProvider: Function0<String?>?
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(certPublicKeyProvider = publicKeyProvider)
}
