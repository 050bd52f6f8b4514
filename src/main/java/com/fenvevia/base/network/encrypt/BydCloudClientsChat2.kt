/*
 * Supplies the HttpClient for the CHAT service type, calling newClient again on every invoke.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.client.HttpClient
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType

internal class BydCloudClientsChat2(private val client: BydCloudClients) : () -> HttpClient {
    override fun invoke(): HttpClient {
        return client.newClient(BydServiceType.CHAT)
    }
}
