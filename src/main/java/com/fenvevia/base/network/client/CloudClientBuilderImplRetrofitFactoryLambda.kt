/*
 * Sets retrofitFactory through copy. The hook gets the Retrofit.Builder after base URL and
 * factories, before LinkConverterFactory, and its return value is ignored.
 */
package com.fenvevia.base.network.client

import retrofit2.Retrofit

internal class CloudClientBuilderImplRetrofitFactoryLambda(
    private val factory: Function1<Retrofit.Builder, Retrofit.Builder>?
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(retrofitFactory = factory)
}
