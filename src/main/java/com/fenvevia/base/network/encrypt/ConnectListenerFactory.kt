package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.client.CloudCrypto
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.get
import com.google.gson.Gson

/**
 * Dependencies resolve left to right in constructor order; any missing binding throws before
 * ConnectListener is created, so all four must be registered.
 */
internal val ConnectListenerFactory: (DiContainer) -> ConnectListener = { container ->
    ConnectListener(
        container.get<ParamsHelper>(),
        container.get<Gson>(),
        container.get<CloudCrypto.Factory>(),
        container.get<SecurityFactory>()
    )
}
