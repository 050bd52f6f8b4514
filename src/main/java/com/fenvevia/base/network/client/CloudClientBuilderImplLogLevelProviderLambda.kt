/*
 * Sets logLevelProvider through copy. The Retrofit builder passes it, possibly null, to
 * LoggingInterceptor together with the crypto factory.
 */
package com.fenvevia.base.network.client

import com.fenvevia.base.network.interceptor.log.LogLevel

internal class CloudClientBuilderImplLogLevelProviderLambda(
    private val logLevelProvider: Function0<LogLevel?>?
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(logLevelProvider = logLevelProvider)
}
