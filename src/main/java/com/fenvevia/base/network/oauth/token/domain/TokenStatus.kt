package com.fenvevia.base.network.oauth.token.domain

import androidx.annotation.RestrictTo
import java.io.Serializable

/**
 * Business model data class for TokenStatus
 *
 * @property accessToken String
 * @property accessExpireDate Long
 * @property isAccessTokenExpired Boolean
 * @property isReadyToRefreshToken Boolean
 * @property refreshToken String
 * @property refreshExpireDate Long
 * @property isRefreshTokenExpired Boolean
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
data class TokenStatus(
    val accessToken: String = "",
    val accessExpireDate: Long = 0,
    val isAccessTokenExpired: Boolean = true,
    val isReadyToRefreshToken: Boolean = true,
    val refreshToken: String = "",
    val refreshExpireDate: Long = 0,
    val isRefreshTokenExpired: Boolean = true
) : Serializable {
    /**
     * Defaults mark both tokens expired, so a default-constructed status always reports true here;
     * either an expired refresh token or readiness to refresh triggers an update.
     */
    val shouldUpdateToken: Boolean
        get() = isRefreshTokenExpired || isReadyToRefreshToken
}
