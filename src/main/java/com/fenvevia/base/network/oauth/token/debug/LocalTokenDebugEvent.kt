/*
 * A debug bus event that carries token values and expiry dates as text, and overwrites the stored
 * token with them. Callback receives the event, turns it into a TokenResult and puts it into the
 * local token store under LocalTokenRepo.TOKEN_KEY. Each expiry date is parsed as "yyyy-MM-dd
 * HH:mm:ss" in the default locale. A date that fails to parse is logged, reported and stored as 0
 * instead.
 */
package com.fenvevia.base.network.oauth.token.debug

import androidx.annotation.RestrictTo
import com.fenvevia.base.network.oauth.token.data.TokenResult
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusEvent
import com.fenvevia.base.util.error.ErrorResult
import crash.CrashReporter
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import com.fenvevia.base.network.oauth.token.data.local.LocalTokenRepo

@RestrictTo(RestrictTo.Scope.LIBRARY)
data class LocalTokenDebugEvent(
    val accessToken: String = "",
    val accessExpireDate: String = "",
    val refreshToken: String = "",
    val refreshExpireDate: String = "",
) : Serializable {

    private fun asTokenResult(): TokenResult {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return TokenResult(
            accessToken = accessToken,
            accessExpireDate = try {
                // SimpleDateFormat.parse throws on text it cannot read, so the catch and the `?:
                // 0` fallback both end in an expiry of 0.
                format.parse(accessExpireDate)?.time
            } catch (e: Throwable) {
                ErrorResult.logger.tag("tryOrNull").error(e)
                CrashReporter.instance.report(e)
                null
            } ?: 0,
            refreshToken = refreshToken,
            refreshExpireDate = try {
                format.parse(refreshExpireDate)?.time
            } catch (e: Throwable) {
                ErrorResult.logger.tag("tryOrNull").error(e)
                CrashReporter.instance.report(e)
                null
            } ?: 0,
        )
    }

    class Callback(
        val localTokenRepo: LocalTokenRepo,
    ) : DebugBus.Callback<LocalTokenDebugEvent> {

        override suspend fun handle(event: DebugBusEvent<LocalTokenDebugEvent>) {
            // The cast assumes the bus only delivers LocalTokenDebugEvent data to this callback,
            // and any other payload throws ClassCastException.
            val tokenResult = (event.data as LocalTokenDebugEvent).asTokenResult()
            localTokenRepo.store.put(LocalTokenRepo.TOKEN_KEY, tokenResult)
        }
    }
}
