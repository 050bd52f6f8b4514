package com.fenvevia.base.network.encrypt

/**
 * Every read of instance goes through BydCloudClients.instanceDelegate.
 */
class CloudClientsProvider {
    val instance: BydCloudClients by BydCloudClients.instanceDelegate
}
