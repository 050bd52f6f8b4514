/*
 * Configures an OkHttp builder for one service type, which may be null, by appending the client's
 * injected interceptors and then a BydServiceInterceptor for that type.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.encrypt.retrofit.BydServiceInterceptor
import okhttp3.OkHttpClient

internal class BydCloudClientsNewClient2(
    private val client: BydCloudClients,
    private val serviceType: BydServiceType?
) : (OkHttpClient.Builder) -> OkHttpClient.Builder {
    override fun invoke(okhttpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        // injected interceptors plus the one bound to this service type
        (client.interceptors + BydServiceInterceptor(serviceType)).forEach { it ->
            okhttpBuilder.addInterceptor(it)
        }
        // OkHttp runs application interceptors in the order they were added, so the service
        // interceptor handles each request after all injected ones.
        return okhttpBuilder
    }
}
