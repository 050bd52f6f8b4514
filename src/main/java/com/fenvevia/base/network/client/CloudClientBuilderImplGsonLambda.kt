/*
 * Sets gson through copy. If it is null, the Retrofit builder fetches Gson from DiGlobalModule
 * instead.
 */
package com.fenvevia.base.network.client

import com.google.gson.Gson

internal class CloudClientBuilderImplGsonLambda(
    private val gson: Gson?
) : Function1<CloudClientConfig, CloudClientConfig> {
    override fun invoke(it: CloudClientConfig): CloudClientConfig =
        it.copy(gson = gson)
}
