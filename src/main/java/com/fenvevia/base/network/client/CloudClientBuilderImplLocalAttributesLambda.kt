/*
 * Sets localAttributes through copy. The builder passes them to HttpHeaderInterceptor and reads
 * their serviceType for LinkConverterFactory.
 */
package com.fenvevia.base.network.client

internal class CloudClientBuilderImplLocalAttributesLambda(
    private val localAttributes: LocalAttributes
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(localAttributes = localAttributes)
}
