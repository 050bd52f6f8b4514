/*
 * Fills a DiModuleBuilder with the network encryption stack when invoked on it. It first registers
 * parameter, signing, crypto, call-adapter and remote-time bindings. Then it registers one
 * security processor and one named HttpClient for each of six cloud service types. The module
 * passed in is shared: it is handed to RemoteTimeApi2, to every HttpClient, to each
 * security-processor registration, and finally bound as the app component. Debug callbacks, debug
 * bus channels and network config store data are registered alongside, and a default-config
 * registry step runs before the last binding.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.adapter.ResponseCallAdapterFactory
import com.fenvevia.base.network.client.HttpClient
import com.fenvevia.base.network.client.Security
import network.crypto.CheckCodeCrypto
import network.crypto.Crypto
import com.fenvevia.base.network.encrypt.crypto.SafeCrypto
import com.fenvevia.base.network.encrypt.debug.ApiDebugEvent
import com.fenvevia.base.network.encrypt.exception.CustomExceptionHandler
import com.fenvevia.base.network.encrypt.params.EncryptParamsProvider
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.ParamsHolder
import com.fenvevia.base.network.encrypt.params.ParamsProcessor
import com.fenvevia.base.network.encrypt.params.ParamsSigner
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.network.encrypt.params.SignConfigBuilder
import com.fenvevia.base.network.encrypt.params.SignConfigFactory
import com.fenvevia.base.network.encrypt.params.SignDelegate
import com.fenvevia.base.network.encrypt.params.SignParamsHolder
import com.fenvevia.base.network.encrypt.remotetime.RemoteTime
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeApi2
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeStatus
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.provideDebugBusChannel
import com.fenvevia.base.util.di.app.AppScopeBase
import com.fenvevia.base.util.di.app.provideAppComponent
import com.fenvevia.base.util.di.app.provideAppFactory
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.ScopedRegistry
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.di.core.scoped
import com.fenvevia.base.util.store.StoreEntry
import com.fenvevia.base.util.store.provideStoreData
import app.di.DefaultConfigSource
import retrofit2.d_2
import services.provideService
import java.util.UUID
import kotlin.reflect.typeOf

internal class NetworkEncryptModuleSetup(private val module: NetworkEncryptModule) : (DiModuleBuilder) -> Unit {
    override fun invoke(builder: DiModuleBuilder) {
        builder.provideAppFactory { }
        builder.single<ParamsHelper> { EncryptParamsProvider() }
        builder.single<SignParamsHolder> { SignParamsHolder() }
        builder.single<ParamsSigner> { ParamsSigner() }
        builder.single<ParamsHolder> { ParamsHolder() }
        // The SignConfigBuilder registration is also bound as SignConfigFactory, so lookups of
        // that interface are served by this builder.
        builder.single<SignConfigBuilder> { SignConfigBuilder() }.bind<SignConfigFactory>()
        builder.single<CustomExceptionHandler> { CustomExceptionHandler() }
        // The client set is not constructed here; it is taken from BydCloudClients.provider, while
        // provideClientApi below reaches clients through BydCloudClients.instance.
        builder.single<BydCloudClients> { BydCloudClients.provider.instance }
        // CheckCodeCrypto is also bound under the Crypto type.
        builder.single<CheckCodeCrypto> { CheckCodeCrypto() }.bind<Crypto>()
        builder.single<SafeCrypto> { SafeCrypto() }
        // The call adapter factory is additionally bound as d_2 under the name "raw", so that
        // lookup must use the same name.
        builder.single<ResponseCallAdapterFactory> { ResponseCallAdapterFactory() }.bind<d_2>("raw")
        builder.single<SecurityFactory> { SecurityFactory() }.bind<Security>()
        // RemoteTimeApi2 receives the module itself; the next line's status entry starts from a
        // default RemoteTimeStatus.
        builder.single<RemoteTime> { RemoteTimeApi2(module) }
        builder.single<StoreEntry<RemoteTimeStatus>> { StoreEntry(RemoteTimeStatus()) }
        // There is one processor per service type. These six are the same six that get named
        // HttpClients below, while RAW is set up separately through provideService.
        module.provideBydCloudSecurityProcessor(builder, BydServiceType.CLOUD)
        module.provideBydCloudSecurityProcessor(builder, BydServiceType.NEO_CLOUD)
        module.provideBydCloudSecurityProcessor(builder, BydServiceType.FANS_CLUB)
        module.provideBydCloudSecurityProcessor(builder, BydServiceType.CHAT)
        module.provideBydCloudSecurityProcessor(builder, BydServiceType.CHAT_UPLOAD)
        module.provideBydCloudSecurityProcessor(builder, BydServiceType.LOG_UPLOAD)
        builder.single<ParamsProcessor> { ParamsProcessor() }
        builder.provideService(BydServiceType.RAW) { }
        // Each HttpClient is bound under its own name so six clients of one type can coexist; a
        // consumer must ask with the matching name, for example "chatClient" for CHAT.
        builder.single<HttpClient>("cloudClient") { HttpClient(module, BydServiceType.CLOUD) }
        builder.single<HttpClient>("neoCloudClient") { HttpClient(module, BydServiceType.NEO_CLOUD) }
        builder.single<HttpClient>("fansClubClient") { HttpClient(module, BydServiceType.FANS_CLUB) }
        builder.single<HttpClient>("chatClient") { HttpClient(module, BydServiceType.CHAT) }
        builder.single<HttpClient>("chatUploadClient") { HttpClient(module, BydServiceType.CHAT_UPLOAD) }
        builder.single<HttpClient>("logUploadClient") { HttpClient(module, BydServiceType.LOG_UPLOAD) }
        // Debug callbacks are tagged with a random UUID so that each one is kept as its own binding.
        builder.registry.scoped().provide(typeOf<DebugBus.Callback<Any>>(), UUID.randomUUID().toString()) {
            DebugBus.Callback<Any> { }
        }
        builder.registry.scoped().provide(typeOf<DebugBus.Callback<Any>>(), UUID.randomUUID().toString()) {
            DebugBus.Callback<Any> { }
        }
        // ApiDebugEvent.Api is bound through provideClientApi, so its instance comes from
        // BydCloudClients.instance.create.
        builder.provideClientApi<ApiDebugEvent.Api>()
        builder.registry.scoped().provide(typeOf<DebugBus.Callback<Any>>(), UUID.randomUUID().toString()) {
            DebugBus.Callback<Any> { }
        }
        builder.registry.scoped().provide(typeOf<DebugBus.Callback<Any>>(), UUID.randomUUID().toString()) {
            DebugBus.Callback<Any> { }
        }
        // Debug bus channels are keyed by these dotted names, and a listener must use the
        // identical string to reach them.
        builder.provideDebugBusChannel("network.paramsProvider") { }
        // NetworkConfig is exposed as store data, with a default-constructed NetworkConfig as its
        // starting value.
        builder.provideStoreData<NetworkConfig> { NetworkConfig() }
        builder.registry.scoped().provide(typeOf<DebugBus.Callback<Any>>(), UUID.randomUUID().toString()) {
            DebugBus.Callback<Any> { }
        }
        builder.provideDebugBusChannel("network.useParamsUtils2") { }
        builder.provideDebugBusChannel("network.logLevel") { }
        builder.provideDebugBusChannel("network.logCrypto") { }
        // This unqualified SignDelegate binding is separate from whatever
        // provideBydCloudSecurityProcessor registers for each service type above.
        builder.single<SignDelegate> { SignDelegate() }
        // The defaults registry is built from DefaultConfigSource and this same builder, and
        // configureDefaults is then run against it.
        val defaultsRegistry = ScopedRegistry(DefaultConfigSource, builder)
        val configureDefaults: (ScopedRegistry) -> Unit = { }
        configureDefaults(defaultsRegistry)
        // Registering the module as AppScopeBase is the final step, so it is done only after every
        // binding above has been added.
        builder.provideAppComponent<AppScopeBase> { module }
    }
}
