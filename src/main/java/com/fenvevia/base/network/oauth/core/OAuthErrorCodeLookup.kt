/*
 * Maps a server code string to its OAuthApiErrorCode, or null.
 */
package com.fenvevia.base.network.oauth.core

object OAuthErrorCodeLookup {
    @JvmStatic
    fun findByCode(code: String): OAuthApiErrorCode? {
        return OAuthApiErrorCode.entries.find { it.code == code }
    }
}
