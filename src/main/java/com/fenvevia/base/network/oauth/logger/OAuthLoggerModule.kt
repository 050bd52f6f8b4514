/*
 * Registers, through a service-loaded DI module, what the OAuth log upload needs. The
 * registrations are a logger config, a LoggerApi client, a LogStorageApi client and a LogManager
 * assembled from these plus ParamsHelper and LoggerImplHelper. A debug bus channel resolves that
 * LogManager and starts an upload with default params.
 */
package com.fenvevia.base.network.oauth.logger

import app.common.AppHelper
import com.fenvevia.base.network.client.CloudClientBuilderImpl
import com.fenvevia.base.network.encrypt.BydCloudClients
import com.fenvevia.base.network.encrypt.provideClientApi
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.oauth.logger.remote.LogUploadUrlParams
import com.fenvevia.base.network.oauth.logger.remote.LoggerApi
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.Ordered
import com.fenvevia.base.util.debug.provideDebugBusChannel2
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.provide
import network.raw.LogStorageApi
import com.fenvevia.dilink_flutter_base_plugin.logger.impl.LoggerImplHelper
import com.google.auto.service.AutoService

/**
 * DI module that provides the OAuth logger and its dependencies.
 */
@AutoService(DiModule::class)
class OAuthLoggerModule : DiModule.Owner, Ordered {

    /**
     * The container is built on the first read of module and the same instance is returned
     * afterwards.
     */
    override val module: DiContainer by lazy {
        DiContainer.single {

            provide { OAuthLoggerConfig() }

            provideClientApi<LoggerApi>()

            provide<LogStorageApi> {
                // The builder is cast to CloudClientBuilderImpl so the certificate public key and
                // timeout settings can be applied before the API is created.
                val clientBuilder = get<BydCloudClients>().newBuilder() as CloudClientBuilderImpl
                clientBuilder.withCertPublicKey()
                clientBuilder.withTimeout()
                AppHelper.createApi(clientBuilder, LogStorageApi::class.java) as LogStorageApi
            }

            // ParamsHelper and LoggerImplHelper are not provided here, so they must be registered
            // elsewhere.
            provide {
                LogManager(
                    get<ParamsHelper>(),
                    get<LoggerApi>(),
                    get<LogStorageApi>(),
                    get<OAuthLoggerConfig>(),
                    get<LoggerImplHelper>()
                )
            }

            // Debug channel that triggers an upload of the OAuth log
            provideDebugBusChannel2("network.uploadOAuthLog") { _ ->
                get<LogManager>().uploadLog(LogUploadUrlParams())
            }
        }
    }

    /**
     * The value -1 ranks this module against other Ordered modules' order values.
     */
    override val order: Int
        get() = -1
}
