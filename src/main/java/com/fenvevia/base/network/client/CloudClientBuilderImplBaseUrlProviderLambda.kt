/*
 * A config step that returns the copy of the config with baseUrlProvider replaced, so a null
 * argument is stored as null.
 */
package com.fenvevia.base.network.client

internal class CloudClientBuilderImplBaseUrlProviderLambda(
    private val baseUrlProvider: Function0<String?>?
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(baseUrlProvider = baseUrlProvider)
}
