package com.fenvevia.base.network.oauth.core

import com.fenvevia.base.util.ContextUtil
import com.fenvevia.magspace.R
import java.io.Serializable

/**
 * OAuth settings: whether the token flow runs, the app's id, key and domain, the AES token of the request bodies
 * (hex) and the service's base URL, read from the app's settings, and the token timing.
 */
data class OAuthConfig(
    var enabled: Boolean = true,
    var encryptToken: String = setting(R.string.oauth_encrypt_token),
    var baseUrl: String = setting(R.string.cloud_base_url) + "oauth/",
    var appId: String = setting(R.string.oauth_app_id),
    var appKey: String = setting(R.string.oauth_app_key),
    var domainId: Int = setting(R.string.oauth_domain_id).toInt(),
    /** An access token this long before its expiry already counts as near expiry (refreshed). */
    var accessTokenExpirePreTimeMs: Long = 5 * 60_000L,
    /** Create/refresh events closer than this to the last token request are not sent again. */
    var tokenApiRequestIntervalMs: Long = 5_000L,
    var updateTokenTimeoutMs: Long = 30_000L,
    /** Token events closer together than this are handled once. */
    var updateTokenDebounceTimeoutMs: Long = 100L,
) : Serializable

private fun setting(id: Int): String = ContextUtil.getApplication().getString(id)
