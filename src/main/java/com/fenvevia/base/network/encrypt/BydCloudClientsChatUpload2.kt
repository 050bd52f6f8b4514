/*
 * Builds the CHAT_UPLOAD client, takes a builder from it, applies withCertPublicKey and returns
 * that builder itself as the HttpClient.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.client.CloudClientBuilderImpl
import com.fenvevia.base.network.client.HttpClient
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType

internal class BydCloudClientsChatUpload2(private val client: BydCloudClients) : () -> HttpClient {
    override fun invoke(): HttpClient {
        // The cast throws ClassCastException if newBuilder returns anything but
        // CloudClientBuilderImpl.
        val builder = client.newClient(BydServiceType.CHAT_UPLOAD).newBuilder() as CloudClientBuilderImpl
        builder.withCertPublicKey()
        return builder
    }
}
