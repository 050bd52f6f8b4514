package com.fenvevia.base.network.oauth.remotetime

import com.fenvevia.base.network.encrypt.BydCloudClients
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeListener
import com.fenvevia.base.network.oauth.remotetime.remote.RemoteTimeApi
import com.fenvevia.base.network.oauth.remotetime.remote.RemoteTimeRepoImpl
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.bind
import com.fenvevia.base.util.di.core.get
import com.google.auto.service.AutoService
import app.common.AppHelper
import kotlin.reflect.typeOf

@AutoService(DiContainer::class)
class OAuthRemoteTimeModule: DiModule.Owner {

    /**
     * Lazy, so the container is built only when module is first read.
     */
    override val module: DiContainer by lazy {
        DiContainer.create {
            val wrapperModule = defaultWrapper()

            bind(wrapperModule, typeOf<RemoteTimeApi>(), "") {
                AppHelper.createApi(BydCloudClients.getInstance(), RemoteTimeApi::class.java)
            }

            // Resolves the API through the same qualifier as its binding above; a different
            // qualifier would fail the lookup.
            provide(typeOf<RemoteTimeListener>(), "") {
                RemoteTimeRepoImpl(get<RemoteTimeApi>(""))
            }
        }
    }
}
