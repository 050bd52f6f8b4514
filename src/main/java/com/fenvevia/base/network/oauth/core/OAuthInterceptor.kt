/*
 * Adds OAuth token handling to OkHttp calls made from Retrofit methods marked @BydService(OAUTH).
 * Before each such call it blocks until TokenManager has a usable token stored. Afterwards, a JSON
 * body code that maps to a token error updates the token and resends the request once. Token
 * failures are logged and reported but never stop the request.
 */
package com.fenvevia.base.network.oauth.core

import body.BodyReader
import com.fenvevia.base.network.encrypt.retrofit.BydService
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.oauth.token.data.remote.TokenApi
import com.fenvevia.base.network.util.InternalHttpUtils
import com.fenvevia.base.network.oauth.token.domain.TokenManager
import com.fenvevia.base.network.oauth.token.domain.TokenManager.Companion.asTokenEvent
import com.fenvevia.base.network.util.NetworkCoreLogs
import com.fenvevia.base.util.error.ErrorResult
import com.google.gson.JsonParser
import app.errorhandling.ErrorResultManager
import app.errorhandling.isSuccessStatus
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class OAuthInterceptor : Interceptor {
    private val logger = NetworkCoreLogs.networkCoreLogger.withTag("OAuthInterceptor")

    override fun intercept(chain: Interceptor.Chain): Response {
        // The config is fetched anew for every request.
        val oauthConfig = OAuthConfigProvider.getConfig()
        if (!oauthConfig.enabled) {
            logger.info("OAuth is disabled")
            return chain.proceed(chain.request())
        }
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val service = method?.annotations?.filterIsInstance<BydService>()?.firstOrNull()
        // Calls with no Retrofit Invocation tag, with no OAUTH service annotation, or declared in
        // TokenApi pass straight through, so token requests never trigger token handling
        // themselves.
        if (service?.value != BydServiceType.OAUTH || method?.declaringClass == TokenApi::class.java) {
            return chain.proceed(request)
        }

        runBlockingSafely { interceptTokenRefresh() }
        // 执行请求业务
        return chain.proceed(request).apply {
            // A non-success top-level code is used directly, while a success one falls back to
            // data.code, so a success code with data {code: X} yields X. A missing code or a
            // non-object body throws; the error is logged and reported, and the response counts as
            // having no code.
            val messageCode = if (InternalHttpUtils.isJsonResponse(this)) {
                try {
                    JsonParser.parseString(BodyReader.readResponse(this)).asJsonObject
                        .run {
                            get("code").asString.takeUnless { isSuccessStatus(it) }
                                ?: get("data")?.asJsonObject?.get("code")?.asString
                        }
                } catch (e: Throwable) {
                    ErrorResult.logger.withTag("tryOrNull").error(e)
                    ErrorResultManager.instance.report(e)
                    null
                }
            } else {
                null
            }
            // Only a code that is non-success and that OAuthErrorCodeLookup maps to a token error
            // leads to a token update and retry; any other code returns this response unchanged.
            if (messageCode != null && !isSuccessStatus(messageCode)) {
                val code = OAuthErrorCodeLookup.findByCode(messageCode)
                if (code?.isTokenError() == true) {
                    runBlockingSafely { interceptTokenError(code) }
                    // This is a non-local return from intercept. The first response is closed and
                    // the request is retried once after handling; the retried response is not inspected.
                    close()
                    return chain.proceed(request)
                }
            }
        }
    }

    /** Makes sure a usable token is stored before the call: created, or refreshed when near expiry. */
    private suspend fun interceptTokenRefresh() {
        TokenManager.instance.updateTokenDefault()
    }

    /** An access-token error refreshes the token, a refresh-token error creates a new one. */
    private suspend fun interceptTokenError(code: OAuthApiErrorCode) {
        TokenManager.instance.updateToken(code.asTokenEvent)
    }

    companion object {
        /**
         * Blocks the calling OkHttp thread until the suspend block ends. Any Throwable is logged
         * under the tryOrNull tag and reported instead of being thrown.
         */
        private fun runBlockingSafely(block: suspend () -> Unit) {
            try {
                runBlocking { block() }
            } catch (e: Throwable) {
                ErrorResult.logger.withTag("tryOrNull").error(e)
                ErrorResultManager.instance.report(e)
            }
        }
    }
}
