/*
 * Supplies the base URL for the captured service type, asking paramsHelper on each invoke and
 * passing null as the second argument.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.retrofit.BydServiceType

internal class BydCloudClientsNewClient1(private val client: BydCloudClients, private val serviceType: BydServiceType?) : () -> String {
    override fun invoke(): String {
        return client.paramsHelper.getBaseUrl(serviceType, null)
    }
}
