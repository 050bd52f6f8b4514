/*
 * Registers a ServiceLoader-discovered dependency module that binds the remote-time API client on
 * the shared cloud client and a RemoteTimeListener built on that API. The container is built
 * lazily on first access to module, and the listener's binding resolves the API binding each time
 * the listener is created.
 */
package com.fenvevia.base.network.oauth.remotetime

import com.fenvevia.base.network.encrypt.BydCloudClients
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeListener
import com.fenvevia.base.network.oauth.remotetime.remote.RemoteTimeApi
import com.fenvevia.base.network.oauth.remotetime.remote.RemoteTimeRepoImpl
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.di.core.get
import com.google.auto.service.AutoService
import app.common.AppHelper

/**
 * AutoService generates the ServiceLoader entry that lets this DiModule be found at runtime.
 */
@AutoService(DiModule::class)
class OAuthRemoteTimeModule: DiModule.Owner {

    override val module: DiContainer by lazy {
        DiModule.module {
            val wrapperModule = wrapper()

            // The qualifier here must match the one in the get call below, or the listener cannot
            // resolve its API.
            wrapperModule.provide<RemoteTimeApi>("") {
                AppHelper.createApi(BydCloudClients.instance, RemoteTimeApi::class.java) as RemoteTimeApi
            }

            provide<RemoteTimeListener>("") {
                RemoteTimeRepoImpl(get<RemoteTimeApi>(""))
            }
        }
    }
}
