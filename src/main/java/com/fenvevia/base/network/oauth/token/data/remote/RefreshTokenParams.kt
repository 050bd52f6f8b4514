package com.fenvevia.base.network.oauth.token.data.remote

import androidx.annotation.RestrictTo
import java.io.Serializable

/**
 * 刷新令牌接口入参请求体
 * @property refreshToken 刷新令牌接口上载携带令牌数值，唯一标识请求通行凭证，用于网络请求身份验证。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
data class RefreshTokenParams(
    val refreshToken: String,
) : Serializable
