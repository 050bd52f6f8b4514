/*
 * Sets the timeout through copy. The builder applies it in seconds to connect, read and write.
 */
package com.fenvevia.base.network.client

internal class CloudClientBuilderImplTimeoutLambda(
    private val timeout: Long
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(timeout = timeout)
}
