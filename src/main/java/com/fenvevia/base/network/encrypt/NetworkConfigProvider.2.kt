package com.fenvevia.base.network.encrypt

class NetworkConfigProvider {
    /**
     * Falls back to a default NetworkConfig when nothing is stored.
     */
    fun getNetworkConfig() = NetworkConfig.storeData.get() ?: NetworkConfig()
}
