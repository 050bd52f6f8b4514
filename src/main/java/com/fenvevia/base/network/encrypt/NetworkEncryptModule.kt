/*
 * Registers the network encryption layer in the dependency-injection container: a crypto wrapper,
 * a raw call adapter factory, security processors, a remote time source, client settings,
 * parameter and signing helpers, and debug channels. The container is built from one builder block
 * the first time module is read. Launch hooks attach converters for parse, HTTP and network
 * exceptions to the error manager, and start the remote time initializer. Bindings read one
 * another through get inside their lambdas, for example SecurityFactory takes the
 * DefaultSecurityProcessor binding.
 */
package com.fenvevia.base.network.encrypt

import app.errorhandling.ErrorResultManager
import com.alibaba.fastjson.JSONException
import com.fenvevia.base.network.adapter.ResponseCallAdapterFactory
import com.fenvevia.base.network.encrypt.debug.ApiDebugEvent
import com.fenvevia.base.util.adapter.Converter
import com.fenvevia.base.util.debug.DebugChannel
import com.fenvevia.base.util.debug.provideDebugBusCallback
import network.crypto.Crypto
import network.crypto.SafeCrypto
import com.fenvevia.base.network.encrypt.exception.CustomExceptionHandler
import com.fenvevia.base.network.encrypt.exception.ExceptionConverter
import com.fenvevia.base.network.encrypt.params.DefaultSecurityProcessor
import com.fenvevia.base.network.encrypt.params.EncryptMarker
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.network.encrypt.remotetime.OffsetRemoteTimeProvider
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeListener
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeProvider
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeSingleton
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeStatus
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.util.di.app.onLaunch
import com.fenvevia.base.util.di.app.onLaunchNonTest
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.Ordered
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.getOrNull
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.store.StoreEntry
import com.fenvevia.base.util.store.Store
import com.google.auto.service.AutoService
import com.google.gson.JsonParseException
import io.reactivex.rxjava3.exceptions.CompositeException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException
import retrofit2.CallAdapter
import retrofit2.HttpException
import security.provideSecurityProcessor

/**
 * AutoService writes a service-loader entry, so the class can be found as a DiModule
 * implementation without being named in code; the class is open so the companion below can extend
 * it.
 */
@AutoService(DiModule::class)
public open class NetworkEncryptModule() : DiModule.Owner, Ordered {

    /**
     * Each instance, the companion included, has its own moduleLazy, so two instances build two
     * separate containers.
     */
    public final override val module: DiContainer get() = moduleLazy.value

    /**
     * Fixed at -1 for every instance.
     */
    final override val order: Int
        get() = -1

    /**
     * Built once, on the first read of module, and then reused. Kotlin's default lazy is
     * synchronized, so concurrent first calls still create only one DiModule.
     */
    private val moduleLazy: Lazy<DiContainer> = lazy {
        DiModule.create { provider ->
            // Route parsing, HTTP and network failures to the custom exception handler
            provider.onLaunchNonTest {
                // Listeners are keyed by exception class, so each type needs its own addListener
                // call.
                val errorManger = get<ErrorResultManager>()
                val customExceptionHandler = get<CustomExceptionHandler>()
                val dataAdapter = errorManger.adapters
                // The four parse exceptions share one converter kind; only the integer passed to
                // toUnNetError tells them apart.
                dataAdapter.addListener(JsonParseException::class.java, customExceptionHandler.toUnNetError(0))
                dataAdapter.addListener(ParseException::class.java, customExceptionHandler.toUnNetError(1))
                dataAdapter.addListener(JSONException::class.java, customExceptionHandler.toUnNetError(2))
                // The fully qualified name is needed because JSONException is already imported
                // from fastjson; the two are unrelated classes and get separate registrations.
                dataAdapter.addListener(org.json.JSONException::class.java, customExceptionHandler.toUnNetError(3))
                dataAdapter.addListener(HttpException::class.java, customExceptionHandler.toServiceError())
                dataAdapter.addListener(ConnectException::class.java, customExceptionHandler.toNetworkError())
                dataAdapter.addListener(SSLException::class.java, customExceptionHandler.toSSLError())
                dataAdapter.addListener(SocketTimeoutException::class.java, customExceptionHandler.toSocketTimeError())
                dataAdapter.addListener(UnknownHostException::class.java, customExceptionHandler.toNetworkUnKnownError())
                // The cast makes ExceptionConverter fit addListener's
                // Converter<CompositeException, Any?> parameter. The compiler cannot check it, so
                // the warning is suppressed.
                @Suppress("UNCHECKED_CAST")
                dataAdapter.addListener(CompositeException::class.java, ExceptionConverter(errorManger, 9) as Converter<CompositeException, Any?>)
            }
            // SafeCrypto wraps whatever Crypto binding the container holds, so a Crypto must be
            // registered elsewhere.
            provider.provide { SafeCrypto(get<Crypto>()) }
            // Registered under the name raw, so callers must request that name to get this
            // factory.
            provider.provide<CallAdapter.Factory>("raw") { ResponseCallAdapterFactory() }
            provider.provide { SecurityFactory(get<DiContainer>(), get<DefaultSecurityProcessor>()) }
            // Without a registered listener the shared remote time singleton is used
            provider.provide<RemoteTimeProvider> {
                // getOrNull lets the listener be optional instead of failing resolution when none
                // is registered.
                val remoteTimeListener = getOrNull<RemoteTimeListener>()
                if (remoteTimeListener != null) {
                    OffsetRemoteTimeProvider(remoteTimeListener)
                } else {
                    RemoteTimeSingleton.instance
                }
            }
            // this@NetworkEncryptModule names the module instance, not the builder lambda's
            // receiver; for the companion it is the companion object.
            provider.onLaunch(RemoteTimeInitializer(this@NetworkEncryptModule))
            // Exposes the stored RemoteTimeStatus entry found under RemoteTimeStatus.KEY.
            provider.provide { get<Store>().getEntry<RemoteTimeStatus>(RemoteTimeStatus.KEY) }
            provider.provide { DefaultSecurityProcessor() }
            // The default security processor delegates to the DefaultSecurityProcessor binding
            // above rather than building its own.
            provider.provideSecurityProcessor { get<DefaultSecurityProcessor>() }
            // The three named client settings come from BydCloudClients.instance, not from the
            // BydCloudClients binding further down, so the two sources need not be the same
            // object.
            provider.provide("cloudClient") { getEncryptionSettings().cloud }
            provider.provide("neoCloudClient") { getEncryptionSettings().neoCloud }
            provider.provide("fansClubClient") { getEncryptionSettings().fansClub }
            // The parameters, signing and clients that the services above are built from
            provider.provide(factory = DefaultParamsProviderFactory)
            provider.provide(factory = ParamsHelperProvider)
            provider.provide<EncryptMarker>(factory = SignConfigBuilderFactory)
            provider.provide(factory = SignParamsHolderProvider)
            provider.provide(factory = ParamsUtilsFactory)
            provider.provide(factory = CustomExceptionHandlerFactory)
            provider.provide<StoreEntry<NetworkConfig>>(factory = NetworkConfigStoreProvider(NetworkConfigProvider))
            // The four get calls infer their types from the BydCloudClients constructor; only
            // SecurityFactory is spelled out.
            provider.provide { BydCloudClients(get(), get(), get<SecurityFactory>(), get()) }
            // Debug channels (each makes an event from the text it gets) and the callbacks of those events
            provider.provide<DebugChannel>("network.paramsProvider", ParamsProviderDebugChannelFactory("network.paramsProvider", ParamsProviderEventFactory))
            provider.provideDebugBusCallback(ParamsProviderCallbackProvider)
            provider.provide<DebugChannel>("network.useParamsUtils2", NetworkConfigDebugChannelFactory("network.useParamsUtils2", NetworkConfigEventFactory))
            provider.provide<DebugChannel>("network.logLevel", NetworkConfigDebugChannelFactory2("network.logLevel", LogLevelEventProvider))
            provider.provide<DebugChannel>("network.logCrypto", NetworkConfigDebugChannelFactory3("network.logCrypto", LogCryptoEventProvider))
            provider.provideDebugBusCallback(NetworkConfigCallbackProvider)
            provider.provideClientApi<ApiDebugEvent.DebugApi>()
            provider.provideDebugBusCallback(ApiDebugCallbackProvider)
            // Six service types get their own processor; a BydServiceType left out of this list
            // gets no per-type processor from this module.
            for (type in listOf(BydServiceType.CLOUD, BydServiceType.NEO_CLOUD, BydServiceType.FANS_CLUB,
                    BydServiceType.CHAT, BydServiceType.CHAT_UPLOAD, BydServiceType.LOG_UPLOAD)) {
                provideBydCloudSecurityProcessor(provider, type)
            }
        }
    }

    /**
     * Binds a NetworkEncryptModuleSecurityProcessor under the given service type, so lookups by
     * type find the processor made for that type.
     */
    private fun provideBydCloudSecurityProcessor(provider: DiModuleBuilder,
            bydCloudServiceType: BydServiceType) {
        provider.provideSecurityProcessor(bydCloudServiceType, NetworkEncryptModuleSecurityProcessor(bydCloudServiceType))
    }

    /**
     * Returns the shared static instance, not one resolved from the container.
     */
    private fun getEncryptionSettings(): BydCloudClients {
        return BydCloudClients.instance
    }

    // The companion is itself a module instance
    @Deprecated("deprecated since v1.0.20")
    public companion object : NetworkEncryptModule() {
        /**
         * Compile-time constant 0; this module does not read it.
         */
        public const val DEFAULT_FLAG: Int = 0
    }
}
