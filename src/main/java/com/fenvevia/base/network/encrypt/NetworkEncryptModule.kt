package com.fenvevia.base.network.encrypt

import com.alibaba.fastjson.JSONException
import com.fenvevia.base.network.adapter.ResponseCallAdapterFactory
import com.fenvevia.base.network.encrypt.crypto.Crypto
import network.crypto.SafeCrypto
import com.fenvevia.base.network.encrypt.exception.CustomExceptionHandler
import com.fenvevia.base.network.encrypt.params.DefaultSecurityProcessor
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.network.encrypt.remotetime.OffsetRemoteTimeProvider
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeApi2
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeListener
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeSingleton
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeStatus
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.util.di.core.DiBinding
import com.fenvevia.base.util.di.core.DiMarker
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiRoot
import com.fenvevia.base.util.di.core.ModuleProvider
import com.fenvevia.base.util.di.core.Ordered
import com.fenvevia.base.util.error.ErrorResultManager
import com.fenvevia.base.util.store.StoreManager
import com.google.auto.service.AutoService
import com.google.gson.JsonParseException
import io.reactivex.rxjava3.exceptions.CompositeException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException
import retrofit2.HttpException
import security.bind

@AutoService(DiModule::class)
public open class NetworkEncryptModule() : DiModule.Owner, Ordered {

    public override fun merge(container: DiModule): DiModule = super.merge(container)

    public override fun getRegistry(type: Type): DiMarker? = super.getRegistry(type)

    public override fun getFactory(type: Type, param: String): DiBinding<in Any>? =
            super.getFactory(type, param)

    public override fun getRoot(): DiRoot = getModule().getRoot()

    public final override fun getModule(): DiModule = module.value

    public override fun getAllFactories(): Map<Type, Map<String, DiBinding<in Any>>> =
            getModule().getAllFactories()

    public override fun getFactoriesByType(type: Type): Map<String, DiBinding<in Any>> =
            super.getFactoriesByType(type)

    public override fun get(type: Type, param: String): Any = super.get(type, param)

    public override fun getOrNull(type: Type, param: String): Any? =
            super.getOrNull(type, param)

    final override val order: Int
        get() = -1

    /**
     * Built once, on the first getModule() call, and then reused. Kotlin's default lazy is
     * synchronized, so concurrent first calls still create only one DiModule.
     */
    private val module: Lazy<DiModule> = lazy {
        DiModule.create { provider ->
            // Route parsing, HTTP and network failures to the custom exception handler
            provider.onLaunchNonTest {
                val errorManger = get<ErrorResultManager>()
                val customExceptionHandler = get<CustomExceptionHandler>()
                val dataAdapter = errorManger.adapters
                // The four JSON and text parse exception types all map to the same non-network
                // error, so a parse failure is reported the same way whichever parser threw it.
                dataAdapter.setListener(JsonParseException::class.java, customExceptionHandler.toUnNetError())
                dataAdapter.setListener(ParseException::class.java, customExceptionHandler.toUnNetError())
                dataAdapter.setListener(JSONException::class.java, customExceptionHandler.toUnNetError())
                dataAdapter.setListener(org.json.JSONException::class.java, customExceptionHandler.toUnNetError())
                dataAdapter.setListener(HttpException::class.java, customExceptionHandler.toServiceError())
                dataAdapter.setListener(ConnectException::class.java, customExceptionHandler.toNetworkError())
                dataAdapter.setListener(SSLException::class.java, customExceptionHandler.toSSLError())
                dataAdapter.setListener(SocketTimeoutException::class.java, customExceptionHandler.toSocketTimeError())
                dataAdapter.setListener(UnknownHostException::class.java, customExceptionHandler.toNetworkUnKnownError())
                // CompositeException takes its handler from ErrorResultManager, not from
                // CustomExceptionHandler like the other types.
                dataAdapter.setListener(CompositeException::class.java, errorManger.toNetworkUnknownError())
            }
            provider.provide { SafeCrypto(get<Crypto>()) }
            provider.provide { ResponseCallAdapterFactory() }
            provider.provide { SecurityFactory(get<DiModule>(), get<DefaultSecurityProcessor>()) }
            // Without a registered listener the shared remote time singleton is used
            provider.provide<RemoteTimeApi2> {
                // Checked only when RemoteTimeApi2 is resolved. A listener bound later does not
                // switch an already created provider away from the singleton.
                val remoteTimeListener = getOrNull<RemoteTimeListener>()
                if (remoteTimeListener != null) {
                    OffsetRemoteTimeProvider(remoteTimeListener)
                } else {
                    RemoteTimeSingleton
                }
            }
            provider.provide { StoreManager.instance.store.getEntry(RemoteTimeStatus.KEY) }
            provider.provide { DefaultSecurityProcessor() }
            // The security processor binding resolves the same DefaultSecurityProcessor binding,
            // so both lookups follow that one definition.
            provider.provideSecurityProcessor { get<DefaultSecurityProcessor>() }
            provider.provide { getEncryptionSettings().cloud }
            provider.provide { getEncryptionSettings().neoCloud }
            provider.provide { getEncryptionSettings().fansClub }
        }
    }

    private fun provideBydCloudSecurityProcessor(provider: ModuleProvider,
            bydCloudServiceType: BydServiceType) {
        // The service type is both the binding key and the delegate's argument, so each type gets
        // a delegate that knows its own type.
        provider.bind(bydCloudServiceType) {
            BydCloudSecurityDelegate(
                crypto = get<Crypto>(),
                headerDelegate = get<BydHeaderDelegate>(),
                bydCloudServiceType = bydCloudServiceType
            )
        }
    }

    private fun getEncryptionSettings(): BydCloudClients {
        return BydCloudClients.instance
    }

    // The companion is itself a module instance
    @Deprecated("deprecated since v1.0.20")
    public companion object : NetworkEncryptModule() {
        public const val DEFAULT_FLAG: Int = 0
    }
}
