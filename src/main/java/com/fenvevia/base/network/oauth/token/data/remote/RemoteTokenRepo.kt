/*
 * Wraps TokenApi's two POST calls, building request bodies from the OAuth config and platform, and
 * unwraps the nested response to its TokenResult.
 */
package com.fenvevia.base.network.oauth.token.data.remote

import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.oauth.core.OAuthConfigProvider
import com.fenvevia.base.network.oauth.token.data.TokenResult
import com.fenvevia.base.util.debug.DebugBusSession

class RemoteTokenRepo(private val tokenApi: TokenApi, private val paramsHelper: ParamsHelper) {
    /**
     * 创建访问令牌
     */
    suspend fun createToken(): TokenResult? {
        // Config values are read on every call, so a changed config applies to the next request;
        // the debug logger goes as a request tag, not in the body.
        return tokenApi.createToken(
            GetTokenParams(
                appId = OAuthConfigProvider.getConfig().appId,
                password = OAuthConfigProvider.getConfig().appKey,
                domainId = OAuthConfigProvider.getConfig().domainId,
                clientId = paramsHelper.paramsProvider.getPlatform()
            ),
            logger = DebugBusSession.loggerProvider.resolveLogger()
        ).data?.respondData
    }

    /**
     * 刷新访问令牌
     */
    suspend fun refreshToken(accessToken: String): TokenResult? {
        // Yields null rather than throwing when data or respondData is missing; the caller's !!
        // turns that into an exception.
        return tokenApi.refreshToken(
            RefreshTokenParams(refreshToken = accessToken),
            logger = DebugBusSession.loggerProvider.resolveLogger()
        ).data?.respondData
    }

}
