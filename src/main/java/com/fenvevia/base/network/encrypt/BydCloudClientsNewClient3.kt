/*
 * Picks the certificate public key: null when pinning is disabled, the security factory's key when
 * one is registered, and an empty string otherwise.
 */
package com.fenvevia.base.network.encrypt

import security.SecurityFactoryProvider

internal class BydCloudClientsNewClient3(private val client: BydCloudClients) : () -> String? {
    override fun invoke(): String? {
        var publicKey: String? = null
        if (client.paramsHelper.config.isCertPinningEnabled()) {
            val provider = SecurityFactoryProvider.getInstance()
            if (provider.securityFactory != null) {
                publicKey = provider.securityFactory!!.certPublicKey
            } else {
                publicKey = ""
            }
        }
        return publicKey
    }
}
