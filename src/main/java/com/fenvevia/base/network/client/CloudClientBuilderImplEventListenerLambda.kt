/*
 * Sets eventListener through copy. When it is non-null, the builder wraps it in
 * HttpEventListenerFactory.
 */
package com.fenvevia.base.network.client

internal class CloudClientBuilderImplEventListenerLambda(
    private val listener: Function1<Any?, Any?>?
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(eventListener = listener)
}
