package com.fenvevia.base.network.oauth.token.data.remote

import androidx.annotation.RestrictTo
import com.fenvevia.base.network.encrypt.model.CloudResult
import com.fenvevia.base.network.encrypt.retrofit.BydService
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.oauth.core.OAuthResponseData
import com.fenvevia.base.network.oauth.token.data.TokenResult
import logging.Logger2
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag

/**
 * 描述: 令牌获取接口
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface TokenApi {

    /**
     * 获取新的accessToken令牌
     */
    @BydService(value = BydServiceType.OAUTH, useTravelerKeys = true)
    @POST("oauth2/oauth/token/pad/create")
    suspend fun createToken(@Body params: GetTokenParams, @Tag logger: Logger2): OAuthResponseData<CloudResult<TokenResult>>

    /**
     * 刷新accessToken令牌
     */
    @BydService(value = BydServiceType.OAUTH, useTravelerKeys = true)
    @POST("oauth2/oauth/token/pad/refresh")
    suspend fun refreshToken(
        @Body requestData: RefreshTokenParams,
        @Tag logger: Logger2
    ): OAuthResponseData<CloudResult<TokenResult>>

}
