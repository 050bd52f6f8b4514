/*
 * Replaces the converter factory list through copy. The builder adds these converters before
 * LinkConverterFactory, which it appends after them.
 */
package com.fenvevia.base.network.client

import retrofit2.Converter

internal class CloudClientBuilderImplConverterFactoriesLambda(
    private val factories: List<Converter.Factory>
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(converterFactories = factories)
}
