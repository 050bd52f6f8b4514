/*
 * Holds the access and refresh tokens with their expiry times, and is the Serializable value kept
 * under the local token key.
 */
package com.fenvevia.base.network.oauth.token.data

import androidx.annotation.RestrictTo
import java.io.Serializable

/**
 * 描述: 令牌查询结果
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
data class TokenResult(
    /**
     * 请求接口时携带的令牌
     */
    val accessToken: String = "",
    val accessExpireDate: Long = 0,

    /**
     * 获取新访问令牌时携带的令牌
     */
    val refreshToken: String = "",
    val refreshExpireDate: Long = 0
) : Serializable {
    companion object
}
