/*
 * Wraps a fixed base URL as a provider that always returns it.
 */
package com.fenvevia.base.network.client

internal class CloudClientBuilderBaseUrlLambda(private val baseUrl: String) :
    Function0<String> {
    override fun invoke(): String = baseUrl
}
