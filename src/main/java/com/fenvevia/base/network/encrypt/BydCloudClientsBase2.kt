/*
 * Supplies an HttpClient by calling BydCloudClients.newClient with no service type.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.client.HttpClient

internal class BydCloudClientsBase2(private val client: BydCloudClients) : () -> HttpClient {
    override fun invoke(): HttpClient {
        return client.newClient(null)
    }
}
