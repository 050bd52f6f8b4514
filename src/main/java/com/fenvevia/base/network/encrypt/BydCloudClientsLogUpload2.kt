/*
 * Builds the LOG_UPLOAD client and returns its CloudClientBuilderImpl after withTimeout and then
 * withCertPublicKey, so it differs from the CHAT_UPLOAD supplier only by the timeout step.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.client.CloudClientBuilderImpl
import com.fenvevia.base.network.client.HttpClient
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType

internal class BydCloudClientsLogUpload2(private val client: BydCloudClients) : () -> HttpClient {
    override fun invoke(): HttpClient {
        val builder = client.newClient(BydServiceType.LOG_UPLOAD).newBuilder() as CloudClientBuilderImpl
        builder.withTimeout()
        builder.withCertPublicKey()
        return builder
    }
}
