package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.client.ClientBuilder
import com.fenvevia.base.network.client.CloudClientBuilderImpl
import com.fenvevia.base.network.client.CloudClientConfig
import com.fenvevia.base.network.client.ClientSession
import com.fenvevia.base.network.client.HttpClient
import com.fenvevia.base.network.client.LocalAttributes
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.util.NetworkLog
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Holds one HttpClient per BydServiceType, each built on first access; HttpClient calls on this
 * object go to the base client.
 */
class BydCloudClients constructor(
    private val paramsHelper: ParamsHelper,
    private val gson: Gson,
    private val cloudCryptoFactory: ClientSession,
    private val securityFactory: SecurityFactory,
) : HttpClient {

    /**
     * Injected from DiGlobalModule and handed to every per-service builder.
     */
    private val callAdapterFactories: List<CallAdapter.Factory> by DiGlobalModule.injectList()

    /**
     * These interceptors go into every Retrofit that securityFactory.newRetrofit creates.
     */
    private val interceptors: List<Interceptor> by DiGlobalModule.injectList()

    /**
     * Built with a null service type, so every provider below receives null.
     */
    private val base: HttpClient by lazy { newClient(null).build() }

    val cloud: HttpClient by lazy { newClient(BydServiceType.CLOUD).build() }

    val neoCloud: HttpClient by lazy { newClient(BydServiceType.NEO_CLOUD).build() }

    val fansClub: HttpClient by lazy { newClient(BydServiceType.FANS_CLUB).build() }

    val chat: HttpClient by lazy { newClient(BydServiceType.CHAT).build() }

    val chatUpload: HttpClient by lazy { newClient(BydServiceType.CHAT_UPLOAD).build() }

    val logUpload: HttpClient by lazy { newClient(BydServiceType.LOG_UPLOAD).build() }

    override fun retrofit(): Retrofit = base.retrofit()

    override fun newBuilder(): ClientBuilder = base.newBuilder()

    private fun newClient(serviceType: BydServiceType?): CloudClientBuilderImpl {
        // serviceType is stored by its enum name; the base client leaves it null.
        val localAttributes = LocalAttributes().also {
            it.serviceType = serviceType?.name
        }
        // Default client for the initial config; withOkhttpClient below also supplies a client for
        // this service type.
        val okHttpClient: OkHttpClient = DiGlobalModule.get("")
        // The base URL, OkHttp client, certificate key, log level and Retrofit are passed as
        // lambdas, so they run when the builder calls them, not here. Request and response bodies
        // are logged only in debug builds.
        return CloudClientBuilderImpl(
            CloudClientConfig(
                okHttpClient,
                null,
                LocalAttributes(),
                30L,
                null,
                null,
                null,
                null,
                null,
                null,
                emptyList(),
                emptyList(),
                null,
                null,
            )
        )
            .withLocalAttributes(localAttributes)
            .withBaseUrlProvider { paramsHelper.getBaseUrl(serviceType) }
            .withOkhttpClient { securityFactory.newOkHttpClient(serviceType) }
            .withCallAdapterFactories(callAdapterFactories)
            .withCertPublicKeyProvider { paramsHelper.certPublicKey }
            .withMock(paramsHelper.environment.isTestEnvironment)
            .withLogLevelProvider{ if(BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE }
            .withCryptoFactory(cloudCryptoFactory)
            .withRetrofit { securityFactory.newRetrofit(gson, serviceType, interceptors) }
    }

    companion object {
        /**
         * Resolved through DiGlobalModule, so the constructor arguments come from DI.
         */
        val instance: BydCloudClients by DiGlobalModule.inject()

        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            NetworkLog.tag("BydCloudClients")
        }
    }
}
