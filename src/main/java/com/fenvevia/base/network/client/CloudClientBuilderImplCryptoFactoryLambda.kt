/*
 * Sets cloudCryptoFactory through copy. The builder passes it to both LoggingInterceptor and
 * LinkConverterFactory.
 */
package com.fenvevia.base.network.client

internal class CloudClientBuilderImplCryptoFactoryLambda(
    private val factory: ClientSession?
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(cloudCryptoFactory = factory)
}
