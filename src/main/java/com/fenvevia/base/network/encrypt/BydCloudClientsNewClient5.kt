package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.retrofit.BydServiceConverterFactory
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.encrypt.retrofit.BodyRequestConverterFactory
import com.fenvevia.base.network.encrypt.retrofit.PassThroughConverterFactory
import retrofit2.N_2

internal class BydCloudClientsNewClient5(private val client: BydCloudClients, private val serviceType: BydServiceType) : (N_2) -> N_2 {
    override fun invoke(retrofitBuild: N_2): N_2 {
        // Factories are registered in this order: pass-through, body request, then the service
        // converter built from serviceType and securityFactory.
        retrofitBuild.a(PassThroughConverterFactory())
        retrofitBuild.a(BodyRequestConverterFactory(client.gson))
        retrofitBuild.a(BydServiceConverterFactory(client.gson, serviceType, client.securityFactory))
        return retrofitBuild
    }
}
