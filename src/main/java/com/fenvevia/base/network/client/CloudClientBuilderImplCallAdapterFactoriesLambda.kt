/*
 * Replaces the config's call adapter factory list through copy. The Retrofit builder adds these
 * factories in list order.
 */
package com.fenvevia.base.network.client

import retrofit2.CallAdapter

internal class CloudClientBuilderImplCallAdapterFactoriesLambda(
    private val factories: List<CallAdapter.Factory>
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(callAdapterFactories = factories)
}
