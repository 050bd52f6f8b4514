/*
 * Turns token results from the remote service into TokenStatus snapshots and keeps the latest
 * result in the local store under one key. Both createToken and refreshToken call the remote repo
 * first, then toTokenStatus compares the current timestamp with the expiry fields. When a
 * refreshed access token is already expired, refreshToken falls back to createToken.
 * fetchTokenResult reads back whatever either path last stored.
 */
package com.fenvevia.base.network.oauth.token.data

import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.oauth.core.OAuthConfigProvider
import com.fenvevia.base.network.oauth.token.data.local.LocalTokenRepo
import com.fenvevia.base.network.oauth.token.data.remote.RemoteTokenRepo
import com.fenvevia.base.network.oauth.token.domain.TokenRepository
import com.fenvevia.base.network.oauth.token.domain.TokenStatus
import com.fenvevia.base.network.util.NetworkCoreLogs

/**
 * 描述: TokenRepoImpl
 *
 */
class TokenRepoImpl(
    internal val localTokenRepo: LocalTokenRepo,
    private val remoteTokenRepo: RemoteTokenRepo,
    private val paramsHelper: ParamsHelper
) : TokenRepository {
    private val logger = NetworkCoreLogs.networkCoreLogger.tagged("TokenRepoImpl")

    /**
     * 描述: TokenStatus转化
     * UTC 毫秒数
     */
    override fun toTokenStatus(result: TokenResult): TokenStatus {
        // Timestamps are UTC milliseconds, so the expiry fields are compared in the same unit.
        val now = paramsHelper.paramsProvider.getCurrentTimestamp()
        // The refresh flag turns true a lead time before expiry: with accessExpireDate 10000 and a
        // pre-time of 2000, now 8500 is ready to refresh but not yet expired.
        return TokenStatus(
            accessToken = result.accessToken,
            accessExpireDate = result.accessExpireDate,
            isAccessTokenExpired = now > result.accessExpireDate,
            isReadyToRefreshToken = now > result.accessExpireDate - OAuthConfigProvider.getConfig().accessTokenExpirePreTimeMs,
            refreshToken = result.refreshToken,
            refreshExpireDate = result.refreshExpireDate,
            isRefreshTokenExpired = now > result.refreshExpireDate
        )
    }

    /**
     * 创建token并保存
     */
    override suspend fun createToken(): TokenStatus {
        // The !! throws when the remote call yields no result, so nothing is stored in that case.
        val result = remoteTokenRepo.createToken()!!
        localTokenRepo.store.put(LocalTokenRepo.TOKEN_KEY, result)
        return toTokenStatus(result)
    }

    /** The stored token result, or null when none is stored. */
    override fun fetchTokenResult(): TokenResult? = localTokenRepo.store.get(LocalTokenRepo.TOKEN_KEY) as TokenResult?

    /**
     * 刷新Access，并判断状态
     */
    override suspend fun refreshToken(accessToken: String): TokenStatus {
        val result = remoteTokenRepo.refreshToken(accessToken)!!
        val tokenStatus = toTokenStatus(result)
        // Only a result whose access token is still valid now is stored; an expired one is never
        // cached.
        if (!tokenStatus.isAccessTokenExpired) {
            // Access未过期，则保存令牌，直接返回
            localTokenRepo.store.put(LocalTokenRepo.TOKEN_KEY, result)
            return tokenStatus
        }
        // 令牌过期，则走创建流程
        logger.warn("accessToken is expired")
        // createToken stores its own result, so the cache is updated on this path as well.
        return createToken()
    }
}
