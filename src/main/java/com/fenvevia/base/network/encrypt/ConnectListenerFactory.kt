package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.get
import com.google.gson.Gson

/**
 * Dependencies resolve left to right in constructor order; any missing binding throws before
 * the client set is created, so all four must be registered.
 */
internal val ConnectListenerFactory: (DiContainer) -> BydCloudClients = { container ->
    BydCloudClients(
        container.get<ParamsHelper>(),
        container.get<Gson>(),
        container.get<SecurityFactory>(),
        container.get<SecurityFactory>()
    )
}
