/*
 * Sets clientFactory, a hook over OkHttpClient.Builder, through copy. Its return value is ignored,
 * so the hook must change the builder it receives.
 */
package com.fenvevia.base.network.client

import okhttp3.OkHttpClient

internal class CloudClientBuilderImplOkhttpClientLambda(
    private val factory: Function1<OkHttpClient.Builder, OkHttpClient.Builder>?
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(clientFactory = factory)
}
