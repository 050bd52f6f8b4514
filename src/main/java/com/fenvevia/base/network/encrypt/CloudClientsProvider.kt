package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.inject

/**
 * The shared client set, resolved from DiGlobalModule on first read.
 */
class CloudClientsProvider {
    val instance: BydCloudClients by DiGlobalModule.inject()
}
