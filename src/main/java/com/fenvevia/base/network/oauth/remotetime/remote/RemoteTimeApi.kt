/*
 * Declares the Retrofit endpoint that posts a parameter body to the OAuth-typed service and
 * returns the server's current time, wrapped in the OAuth and cloud result envelopes.
 */
package com.fenvevia.base.network.oauth.remotetime.remote

import androidx.annotation.RestrictTo
import com.fenvevia.base.network.encrypt.model.CloudResult
import com.fenvevia.base.network.encrypt.model.Params
import com.fenvevia.base.network.encrypt.retrofit.BydService
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.oauth.core.OAuthResponseData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Library scope limits callers to the same library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface RemoteTimeApi {

    /**
     * 获取服务器时间
     */
    @BydService(BydServiceType.OAUTH)
    @POST("app/basic/getServerCurrentTime")
    suspend fun getServerCurrentTime(
        @Body params: Params
    ): OAuthResponseData<CloudResult<RemoteTimeResult>>
}
