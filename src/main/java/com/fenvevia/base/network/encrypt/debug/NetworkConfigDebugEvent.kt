/*
 * Carries a complete NetworkConfig over the DebugBus; its Callback logs the received event and
 * writes that config into NetworkConfig.storeData.
 */
package com.fenvevia.base.network.encrypt.debug

import com.fenvevia.base.network.encrypt.NetworkConfig
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusEvent

data class NetworkConfigDebugEvent(val networkConfig: NetworkConfig) {

    class Callback : DebugBus.Callback<NetworkConfigDebugEvent> {

        override suspend fun handle(event: DebugBusEvent<NetworkConfigDebugEvent>) {
            val logger = event.session.logger
            val data = event.data
            logger.log("event: $data")
            // The event holds a whole config, so this set replaces every field at once.
            NetworkConfig.storeData.set(data.networkConfig)
        }
    }
}
