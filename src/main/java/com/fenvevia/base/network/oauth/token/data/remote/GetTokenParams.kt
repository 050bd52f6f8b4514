package com.fenvevia.base.network.oauth.token.data.remote

import androidx.annotation.RestrictTo
import java.io.Serializable

/**
 * 创建令牌接口入参
 * @property appId 应用id
 * @property password 应用密钥
 * @property domainId 域名id
 * @property clientId 客户端id
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
data class GetTokenParams(
    val appId: String,
    val password: String,
    val domainId: Int,
    val clientId: String,
) : Serializable
