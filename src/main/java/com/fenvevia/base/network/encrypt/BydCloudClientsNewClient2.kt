package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.encrypt.retrofit.ServiceInterceptor
import httpkit.attachInterceptor
import okhttp3.F_2

internal class BydCloudClientsNewClient2(
    private val client: BydCloudClients,
    private val serviceType: BydServiceType
) : (F_2) -> F_2 {
    /**
     * Interceptors attach in list order, so the ServiceInterceptor always follows every injected
     * one; the same builder is returned.
     */
    override fun invoke(okhttpBuilder: F_2): F_2 {
        // injected interceptors plus the one bound to this service type
        (client.interceptors + ServiceInterceptor(serviceType)).forEach { it ->
            okhttpBuilder.attachInterceptor(it)
        }
        return okhttpBuilder
    }
}
