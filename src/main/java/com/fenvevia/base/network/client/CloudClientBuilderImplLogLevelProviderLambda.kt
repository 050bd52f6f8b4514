package com.fenvevia.base.network.client

/**
 * Only logLevelProvider changes in the copy. A null provider clears it.
 */
internal class CloudClientBuilderImplLogLevelProviderLambda(
    private val logLevelProvider: Function0<LogLevelProvider>?
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(logLevelProvider = logLevelProvider)
}
