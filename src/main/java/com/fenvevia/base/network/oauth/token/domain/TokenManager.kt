/*
 * Decides when to reuse, create or refresh the stored OAuth token, and runs one update at a time.
 * updateToken returns a stored token that needs no update right away when the event is Default or
 * the last request was too recent. Otherwise, under updateMutex and a timeout, it sends the event
 * into a conflated channel and waits for the first result of the debounced flow, which runs
 * handleTokenEvent. handleTokenEvent weighs the event against the token state and the time since
 * the last request, then calls doCreateToken or doRefreshToken. All of these share
 * lastRequestTimeMs, which is set when a request starts and when it succeeds, and reset to 0 on
 * failure so that a retry is allowed at once.
 */
package com.fenvevia.base.network.oauth.token.domain

import com.fenvevia.base.network.encrypt.params.LazyValueDelegate
import com.fenvevia.base.network.oauth.core.OAuthApiErrorCode
import com.fenvevia.base.network.oauth.core.OAuthConfigProvider
import com.fenvevia.base.network.oauth.core.OAuthErrorCodeLookup
import com.fenvevia.base.network.util.NetworkCoreLogs
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.inject
import app.errorhandling.ErrorResultManager
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * Creates, refreshes and hands out OAuth tokens.
 */
class TokenManager(
    val repository: TokenRepository
) {
    /**
     * Default asks for no forced action, Create asks for a new token, and Refresh asks to refresh
     * with the stored refresh token.
     */
    enum class TokenEvent {
        Default,
        Create,
        Refresh
    }

    companion object {
        val instance: TokenManager by LazyValueDelegate(DiGlobalModule.inject<TokenManager>(), 1)

        /**
         * The refresh-token check runs first, so a code that matches both checks maps to Create.
         */
        private fun OAuthApiErrorCode.toTokenEvent(): TokenEvent {
            return when {
                isRefreshTokenError() -> TokenEvent.Create
                isAccessTokenError() -> TokenEvent.Refresh
                else -> TokenEvent.Default
            }
        }

        internal val OAuthApiErrorCode?.asTokenEvent: TokenEvent
            get() = this?.toTokenEvent() ?: TokenEvent.Default
    }

    private val logger = NetworkCoreLogs.createLogger("TokenManager")
    /**
     * Conflated: a send never suspends, and a pending event that has not yet been received is
     * replaced by the newer one.
     */
    private val tokenChannel = Channel<TokenEvent>(Channel.Factory.CONFLATED)

    /**
     * runCatching always yields a non-null Result, so mapNotNull lets every event through and a
     * failure reaches the waiting caller as a failed Result instead of ending the flow.
     */
    internal val tokenStatusResultFlow by lazy {
        // Events closer together than the debounce time are handled once, as the last of them.
        tokenChannel.receiveAsFlow()
            .debounce(OAuthConfigProvider.getConfig().updateTokenDebounceTimeoutMs)
            .mapNotNull { event -> runCatching { handleTokenEvent(event) } }
    }

    /**
     * A value of 0 makes the time since the last request huge, so the request-interval check
     * passes.
     */
    private val lastRequestTimeMs = AtomicLong(0L)

    private val updateMutex = Mutex()

    private fun recordRequestTime() {
        val currentTime = System.currentTimeMillis()
        lastRequestTimeMs.set(currentTime)
    }

    private suspend fun doCreateToken(): TokenStatus {
        logger.debug("doCreateToken")
        recordRequestTime()

        val result = runCatching { repository.createToken() }
        // Check if refreshToken is expired after a successful request
        result.onSuccess { require(!it.isRefreshTokenExpired) { "refreshToken is expired" } }

        if (result.isSuccess) {
            recordRequestTime()
        }

        // Resetting to 0 lets the next Create or Refresh event pass the interval check
        // immediately.
        result.exceptionOrNull()?.let {
            lastRequestTimeMs.set(0L)
        }
        return result.getOrThrow()
    }


    private suspend fun doRefreshToken(token: String): TokenStatus {
        logger.debug("doRefreshToken")

        recordRequestTime()
        var result = runCatching { repository.refreshToken(token) }
        // Handle failure - fall back to the event derived from the error, or to createToken
        result.exceptionOrNull()?.let {

            // Retry path: the error's service status is mapped to an event. Refresh calls
            // refreshToken once more. Create, Default or an unknown code goes to
            // handleTokenEvent(Create), which passes the interval check because the time was just
            // reset to 0, so it creates a token.
            result = runCatching {
                lastRequestTimeMs.set(0L)

                val serviceError = ErrorResultManager.instance.adaptError(it)
                OAuthErrorCodeLookup.findByCode(serviceError.status).asTokenEvent
                    .takeIf { event -> event != TokenEvent.Default }
                    .let { event ->
                        if (event == TokenEvent.Refresh) repository.refreshToken(token)
                        else handleTokenEvent(event ?: TokenEvent.Create)
                    }
            }
        }

        if (result.isSuccess) {
            recordRequestTime()
        }

        result.exceptionOrNull()?.let {
            lastRequestTimeMs.set(0L)
        }
        return result.getOrThrow()
    }

    suspend fun handleTokenEvent(event: TokenEvent): TokenStatus {
        logger.debug("handleTokenEvent: event=$event")

        // With no stored token, a token is created whatever the event.
        var tokenStatus = repository.fetchTokenResult()?.let(repository::toTokenStatus)

        if (tokenStatus == null) {
            return doCreateToken()
        }

        val currentTime = System.currentTimeMillis()
        val timeSinceLastRequest = currentTime - lastRequestTimeMs.get()
        // Example: with an interval of 5000 ms and a last request 3000 ms ago, this is false, so
        // Create and Refresh events act only if the token state itself demands it.
        val isSafeThreshold = timeSinceLastRequest > OAuthConfigProvider.getConfig().tokenApiRequestIntervalMs

        val shouldCreateToken = (isSafeThreshold && event == TokenEvent.Create)
                || tokenStatus.isRefreshTokenExpired

        val shouldRefreshToken = if (tokenStatus.isReadyToRefreshToken
            || (isSafeThreshold && event == TokenEvent.Refresh)
        ) {
            true
        } else false

        // Create wins over refresh when both apply.
        return when {
            shouldCreateToken -> doCreateToken()
            shouldRefreshToken -> doRefreshToken(tokenStatus.refreshToken)
            else -> tokenStatus
        }
    }

    suspend fun updateToken(event: TokenEvent): TokenStatus {
        // takeIf yields null when the stored token should be updated, which forces the channel
        // path below.
        var tokenStatus = repository.fetchTokenResult()?.let(repository::toTokenStatus)
            .takeIf { tokenStatus -> tokenStatus != null && !tokenStatus.shouldUpdateToken }

        /** Keep the stored token for the default event or when the last request was too recent */
        if (tokenStatus != null
            && (
                    event == TokenEvent.Default
                            || System.currentTimeMillis() <= lastRequestTimeMs.get() + OAuthConfigProvider.getConfig().tokenApiRequestIntervalMs
                    )
        ) {
            return tokenStatus
        }

        logger.debug("updateToken: event=$event")
        val timeoutMs = OAuthConfigProvider.getConfig().updateTokenTimeoutMs

        // The mutex keeps one send/receive pair in flight at a time. A timeout throws
        // TimeoutCancellationException, and withLock still releases the lock.
        return updateMutex.withLock {
            withTimeout(timeoutMs) {
                tokenChannel.send(event)
                // getOrThrow rethrows any failure caught around handleTokenEvent to this caller.
                tokenStatusResultFlow.first().getOrThrow()
            }
        }
    }

    /**
     * A valid stored token is returned directly. Otherwise handleTokenEvent(Default) acts only on
     * the token's own state.
     */
    suspend fun updateTokenDefault() = updateToken(TokenEvent.Default)
}
