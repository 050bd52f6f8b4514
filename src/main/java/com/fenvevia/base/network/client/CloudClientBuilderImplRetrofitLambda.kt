/*
 * Builds a Retrofit instance from the outer builder's config. It resolves Gson, derives an
 * OkHttpClient from the config's template, then adds base URL, call adapters and converters. Order
 * matters: interceptors run in the order added, and hooks can add to or override what comes before
 * them.
 */
package com.fenvevia.base.network.client

import com.fenvevia.base.network.interceptor.header.HttpHeaderInterceptor
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.google.gson.Gson
import network.converter.LinkConverterFactory
import app.network.interceptor.BaseUrlInterceptor
import app.network.interceptor.CallInterceptor
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.network.log.HttpEventListenerFactory
import app.network.logging.LoggingInterceptor
import okhttp3.internal.tls.OkHostnameVerifier
import retrofit2.Retrofit
import ssl.PublicKeyTrustManager

internal class CloudClientBuilderImplRetrofitLambda(
    private val outer: CloudClientBuilderImpl
) : Function0<Retrofit> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): Retrofit {
        // Without a configured Gson, the instance registered in the global DI module is used
        val gson = outer.config.gson ?: run {
            val gsonType = typeOf<Gson>()
            // Failures from the DI lookup come back inside the result rather than being thrown,
            // and are rethrown below.
            val result = DiGlobalModule.getProvider(gsonType.javaType).get<Gson>("")
            val error = result.exceptionOrNull()
            if (error != null) {
                if (gsonType.isMarkedNullable) {
                    throw NullPointerException("null cannot be cast to non-null type com.google.gson.Gson")
                }
                throw error
            }
            result.getOrNull() as Gson
        }

        val brand = outer.config.localAttributes.serviceType
        val retrofit = Retrofit.Builder()

        // The same trust manager instance goes into the SSL context and into sslSocketFactory
        // below, because OkHttp needs the manager that matches the socket factory.
        val x509TrustManager = PublicKeyTrustManager(outer.config.certPublicKeyProvider)
        val trustManagers = arrayOf<TrustManager>(x509TrustManager)
        val context = SSLContext.getInstance("SSL")
        context.init(null, trustManagers, SecureRandom())
        val factory = context.socketFactory
        val unit = TimeUnit.SECONDS

        val builder = outer.config.okhttpClientTemplate.newBuilder()
        // A single config value, in seconds, sets all three timeouts: 30 means 30 s each for
        // connect, read and write.
        val timeout = outer.config.timeout
        builder.connectTimeout(timeout, unit)
        builder.readTimeout(outer.config.timeout, unit)
        builder.writeTimeout(outer.config.timeout, unit)
        builder.addInterceptor(CallInterceptor(0))
        builder.addInterceptor(
            HttpHeaderInterceptor(
                outer.config.localAttributes,
                outer.config.isMock ?: CloudClientBuilderImplBuildOkHttpClientLambda
            )
        )
        outer.config.eventListener?.also {
            builder.eventListenerFactory(HttpEventListenerFactory(it))
        }
        // Any interceptors the hook adds run after the header interceptor and before the base URL
        // and logging interceptors.
        outer.config.clientFactory?.invoke(builder)
        builder.addInterceptor(BaseUrlInterceptor(outer.config.baseUrlProvider))
        builder.addInterceptor(
            LoggingInterceptor(
                outer.config.cloudCryptoFactory,
                outer.config.logLevelProvider
            )
        )
        // These are set after clientFactory, so this socket factory and the hostname verifier
        // override any the hook set.
        builder.sslSocketFactory(factory, x509TrustManager)
        builder.hostnameVerifier(OkHostnameVerifier)
        retrofit.client(builder.build())

        // Without a provider or a URL from it, retrofitFactory must set a base URL, or build()
        // throws.
        outer.config.baseUrlProvider?.let { provider ->
            provider.invoke()?.let { url -> retrofit.baseUrl(url) }
        }

        // Retrofit consults added call adapter factories in list order, ahead of its built-in
        // ones.
        outer.config.callAdapterFactories.forEach { factory ->
            retrofit.addCallAdapterFactory(factory)
        }

        outer.config.converterFactories.forEach { factory ->
            retrofit.addConverterFactory(factory)
        }

        outer.config.retrofitFactory?.invoke(retrofit)

        // Added last, so Retrofit uses it only for types that no converter added earlier claims.
        retrofit.addConverterFactory(
            LinkConverterFactory(
                gson,
                outer.config.cloudCryptoFactory,
                brand
            )
        )

        return retrofit.build()
    }
}
