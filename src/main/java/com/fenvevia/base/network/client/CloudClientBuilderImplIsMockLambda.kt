/*
 * Sets the isMock provider through copy. If it is null, the builder uses a provider that returns
 * false.
 */
package com.fenvevia.base.network.client

internal class CloudClientBuilderImplIsMockLambda(
    private val isMock: Function0<Boolean>?
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(isMock = isMock)
}
