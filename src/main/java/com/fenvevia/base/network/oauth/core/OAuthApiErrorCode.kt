package com.fenvevia.base.network.oauth.core

/**
 * OAuth service codes that the client re-handles: an access-token error is mended by a refresh, a refresh-token error
 * by creating a new token.
 */
enum class OAuthApiErrorCode(val code: String) {
    ACCESS_TOKEN_INVALID("10401"),
    REFRESH_TOKEN_INVALID("10402");

    fun isAccessTokenError(): Boolean = this == ACCESS_TOKEN_INVALID

    fun isRefreshTokenError(): Boolean = this == REFRESH_TOKEN_INVALID

    fun isTokenError(): Boolean = isAccessTokenError() || isRefreshTokenError()
}
