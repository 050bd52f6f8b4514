/*
 * Accumulates client settings in an immutable CloudClientConfig. Each with* call replaces config
 * with a copy that has one field changed, then returns the same builder for chaining. The Retrofit
 * instance is built lazily from this builder on the first getRetrofit call and cached after that.
 */
package com.fenvevia.base.network.client

import okhttp3.OkHttpClient
import com.fenvevia.base.network.interceptor.log.LogLevel
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class CloudClientBuilderImpl(var config: CloudClientConfig) : HttpClient, ClientBuilder {

    /**
     * Lazy caches its first result, so with* calls made after the first getRetrofit call do not
     * change the Retrofit that is returned.
     */
    private val lazyRetrofit: Lazy<Retrofit> = lazy(CloudClientBuilderImplRetrofitLambda(this))

    override fun getRetrofit(): Retrofit = lazyRetrofit.value

    fun withMock(isMock: Boolean): CloudClientBuilderImpl {
        // The config holds a provider, so the fixed flag is wrapped in a lambda that always
        // returns it.
        config = config.copy(isMock = { isMock })
        return this
    }

    fun withBaseUrlProvider(baseUrlProvider: (() -> String?)?): CloudClientBuilderImpl {
        config = config.copy(baseUrlProvider = baseUrlProvider)
        return this
    }

    fun withCryptoFactory(factory: ClientSession): CloudClientBuilderImpl {
        config = config.copy(cloudCryptoFactory = factory)
        return this
    }

    fun withCertPublicKey(): CloudClientBuilderImpl {
        // Sets a non-null provider that returns null, which differs from passing null to
        // withCertPublicKeyProvider.
        return withCertPublicKeyProvider { null }
    }

    fun withCertPublicKeyProvider(certPublicKeyProvider: (() -> String?)?): CloudClientBuilderImpl {
        config = config.copy(certPublicKeyProvider = certPublicKeyProvider)
        return this
    }

    fun withLogLevelProvider(logLevelProvider: (() -> LogLevel?)?): CloudClientBuilderImpl {
        config = config.copy(logLevelProvider = logLevelProvider)
        return this
    }

    fun withOkhttpClient(okhttpClient: ((OkHttpClient.Builder) -> OkHttpClient.Builder)?): CloudClientBuilderImpl {
        config = config.copy(clientFactory = okhttpClient)
        return this
    }

    fun withRetrofit(retrofit: ((Retrofit.Builder) -> Retrofit.Builder)?): CloudClientBuilderImpl {
        config = config.copy(retrofitFactory = retrofit)
        return this
    }

    override fun newBuilder(): ClientBuilder {
        // The new builder starts from the current config but gets its own lazy Retrofit, so its
        // with* calls leave this builder untouched.
        return CloudClientBuilderImpl(config)
    }

    fun withCallAdapterFactories(factories: List<CallAdapter.Factory>): CloudClientBuilderImpl {
        config = config.copy(callAdapterFactories = factories)
        return this
    }

    fun withLocalAttributes(localAttributes: LocalAttributes): CloudClientBuilderImpl {
        config = config.copy(localAttributes = localAttributes)
        return this
    }

    fun withTimeout(): CloudClientBuilderImpl {
        // Overwrites any timeout from the initial config with the fixed value 300.
        config = config.copy(timeout = 300L)
        return this
    }
}
