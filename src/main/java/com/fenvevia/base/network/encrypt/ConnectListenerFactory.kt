package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.client.CloudCrypto
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import com.google.gson.Gson
import kotlin.reflect.typeOf

/**
 * Dependencies resolve left to right in constructor order; any missing binding throws before
 * ConnectListener is created, so all four must be registered.
 */
private val ConnectListenerFactory: (DiContainer) -> ConnectListener = { container ->
    ConnectListener(
        (container.resolve(typeOf<ParamsHelper>()) as ModuleProvider).get<ParamsHelper>("").getOrThrow(),
        (container.resolve(typeOf<Gson>()) as ModuleProvider).get<Gson>("").getOrThrow(),
        (container.resolve(typeOf<CloudCrypto.Factory>()) as ModuleProvider).get<CloudCrypto.Factory>("").getOrThrow(),
        (container.resolve(typeOf<SecurityFactory>()) as ModuleProvider).get<SecurityFactory>("").getOrThrow()
    )
}
