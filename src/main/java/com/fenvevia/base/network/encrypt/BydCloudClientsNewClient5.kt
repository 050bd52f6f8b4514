/*
 * Adds three converter factories to a Retrofit builder, sharing the client's gson and passing the
 * service type and security factory to the last one.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.retrofit.BydServiceConverterFactory
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.encrypt.retrofit.BodyRequestConverterFactory
import com.fenvevia.base.network.encrypt.retrofit.PassThroughConverterFactory
import retrofit2.Retrofit

internal class BydCloudClientsNewClient5(private val client: BydCloudClients, private val serviceType: BydServiceType?) : (Retrofit.Builder) -> Retrofit.Builder {
    override fun invoke(retrofitBuild: Retrofit.Builder): Retrofit.Builder {
        // Retrofit asks converter factories in the order they were added and uses the first that
        // returns a converter, so BydServiceConverterFactory only sees types the first two
        // decline.
        retrofitBuild.addConverterFactory(PassThroughConverterFactory())
        retrofitBuild.addConverterFactory(BodyRequestConverterFactory(client.gson))
        retrofitBuild.addConverterFactory(BydServiceConverterFactory(client.gson, serviceType, client.securityFactory))
        return retrofitBuild
    }
}
