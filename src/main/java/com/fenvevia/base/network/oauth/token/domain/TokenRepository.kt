package com.fenvevia.base.network.oauth.token.domain

import com.fenvevia.base.network.oauth.token.data.TokenResult

/**
 * Where TokenManager gets OAuth tokens: created or refreshed at the service, the stored one, and its status.
 */
interface TokenRepository {
    suspend fun createToken(): TokenStatus

    suspend fun refreshToken(accessToken: String): TokenStatus

    fun fetchTokenResult(): TokenResult?

    fun toTokenStatus(result: TokenResult): TokenStatus
}
