/*
 * Holds every setting a cloud client is built from as an immutable data class, so builders change
 * it only through copy. Settings that can vary at runtime, such as the base URL, mock flag, log
 * level and certificate key, are stored as nullable providers. A null field means the setting is
 * unset, while a non-null provider may still return null.
 */
package com.fenvevia.base.network.client

import com.fenvevia.base.network.interceptor.log.LogLevel
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

data class CloudClientConfig(
    val okhttpClientTemplate: OkHttpClient,
    val baseUrlProvider: (() -> String?)? = null,
    val localAttributes: LocalAttributes,
    val timeout: Long,
    val isMock: (() -> Boolean)? = null,
    val logLevelProvider: (() -> LogLevel?)? = null,
    val cloudCryptoFactory: ClientSession? = null,
    /** 证书公钥 */
    val certPublicKeyProvider: (() -> String?)? = null,
    val gson: Gson? = null,
    /** 监听通信事件 */
    val eventListener: ((Any?) -> Any?)? = null,
    val callAdapterFactories: List<CallAdapter.Factory>,
    val converterFactories: List<Converter.Factory>,
    /** 自定义 OkHttpClient.Builder */
    val clientFactory: ((OkHttpClient.Builder) -> OkHttpClient.Builder)? = null,
    /** 自定义Retrofit.Builder */
    val retrofitFactory: ((Retrofit.Builder) -> Retrofit.Builder)? = null
)
