/*
 * Wraps a fixed public key string, possibly null, as a provider.
 */
package com.fenvevia.base.network.client

internal class CloudClientBuilderCertPublicKeyLambda(private val publicKey: String?) :
    Function0<String?> {
    override fun invoke(): String? = publicKey
}
