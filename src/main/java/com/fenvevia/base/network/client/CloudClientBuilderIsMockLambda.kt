/*
 * Wraps a fixed Boolean as an isMock provider that always returns it.
 */
package com.fenvevia.base.network.client

internal class CloudClientBuilderIsMockLambda(private val value: Boolean) :
    Function0<Boolean> {
    override fun invoke(): Boolean = value
}
