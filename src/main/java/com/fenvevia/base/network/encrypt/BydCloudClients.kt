/*
 * Central HTTP client holder: it implements HttpClient by handing work to a lazily built base
 * client, exposes one lazily built client per cloud service, and assembles per-service builders in
 * newClient. Call adapter factories and interceptors come from the global DI module. Each
 * per-service property is created from an initializer that receives this instance, so those
 * initializers can read paramsHelper, gson, securityFactory and interceptors. The shared instance
 * is resolved from DI through the companion object.
 */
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
import com.fenvevia.base.network.util.NetworkCoreLogs
import app.common.AppHelper
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.inject
import com.fenvevia.base.util.di.core.injectList
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit

class BydCloudClients constructor(
    internal val paramsHelper: ParamsHelper,
    internal val gson: Gson,
    private val cloudCryptoFactory: ClientSession,
    internal val securityFactory: SecurityFactory,
) : HttpClient {

    private val callAdapterFactories: List<CallAdapter.Factory> by DiGlobalModule.injectList()

    internal val interceptors: List<Interceptor> by DiGlobalModule.injectList()

    /**
     * Kotlin's lazy with a function argument is synchronized, so each of these clients is built
     * under a lock on its first read; getRetrofit and newBuilder both force this base one.
     */
    private val base: HttpClient by lazy(BydCloudClientsBase2(this))

    val cloud: HttpClient by lazy(BydCloudClientsCloud2(this))

    val neoCloud: HttpClient by lazy(BydCloudClientsNeoCloud2(this))

    val fansClub: HttpClient by lazy(BydCloudClientsFansClub2(this))

    val chat: HttpClient by lazy(BydCloudClientsChat2(this))

    val chatUpload: HttpClient by lazy(BydCloudClientsChatUpload2(this))

    val logUpload: HttpClient by lazy(BydCloudClientsLogUpload2(this))

    override fun getRetrofit(): Retrofit = base.retrofit

    override fun newBuilder(): ClientBuilder = base.newBuilder()

    /** An API proxy of [T] on the base client, as AppHelper.createApi makes it. */
    inline fun <reified T> create(): T = AppHelper.createApi(this, T::class.java) as T

    /**
     * Builds a CloudClientBuilderImpl for one service type. The type's name goes into the local
     * attributes, or null when serviceType is null. The OkHttp client comes from DI, and mock mode
     * follows paramsHelper.isTestEnvironment(). The chain also adds the injected call adapter
     * factories and cloudCryptoFactory.
     */
    internal fun newClient(serviceType: BydServiceType?): CloudClientBuilderImpl {
        val localAttributes = LocalAttributes().also {
            it.serviceType = serviceType?.name
        }
        val okHttpClient: OkHttpClient = DiGlobalModule.get("")
        // The base URL, OkHttp client, log level and Retrofit are passed as lambdas, so they run
        // when the builder calls them, not here; the log level is read from the stored
        // NetworkConfig on each call. No certificate key is pinned.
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
            .withBaseUrlProvider(BydCloudClientsNewClient1(this, serviceType))
            .withOkhttpClient(BydCloudClientsNewClient2(this, serviceType))
            .withCallAdapterFactories(callAdapterFactories)
            .withCertPublicKey()
            .withMock(paramsHelper.isTestEnvironment())
            .withLogLevelProvider(BydCloudClientsNewClient4)
            .withCryptoFactory(cloudCryptoFactory)
            .withRetrofit(BydCloudClientsNewClient5(this, serviceType))
    }

    companion object {
        /**
         * Supplied by the global DI module rather than constructed here, so callers get whatever
         * instance the module provides.
         */
        val instance: BydCloudClients by DiGlobalModule.inject()

        /**
         * Runs when the class is first initialized and requests a logger named after the class
         * from NetworkCoreLogs.
         */
        init {
            NetworkCoreLogs.getLogger("BydCloudClients")
        }
    }
}
