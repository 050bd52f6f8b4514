package com.fenvevia.base.network.oauth.token.domain

import com.fenvevia.base.network.oauth.core.OAuthConfig
import com.fenvevia.base.network.oauth.token.data.TokenRepository
import com.fenvevia.base.util.di.core.DiComponent
import com.fenvevia.base.util.di.core.inject
import com.fenvevia.base.util.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

internal class TokenManager(
    private val tokenRepository: TokenRepository,
) {

    private val logger = Logger("TokenManager")

    private val tokenChannel = Channel<TokenEvent>()

    /**
     * The pipeline is built on first use. It keeps running for updateTokenReplayExpirationMs after
     * the last collector leaves.
     */
    private val tokenStatusResultFlow by lazy {
        val started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = OAuthConfig.config.updateTokenReplayExpirationMs,
        )
        tokenChannel.receiveAsFlow()
            .onEach { tokenEvent ->
                logger.debug("tokenEvent=$tokenEvent")
            }
            .debounce(OAuthConfig.config.updateTokenDebounceTimeoutMs)
            .conflate()
            .mapNotNull { tokenEvent ->
                when (tokenEvent) {
                    // Default yields no new state, so a caller waiting in updateToken keeps
                    // waiting for a later result.
                    TokenEvent.Default -> null
                    TokenEvent.Refresh -> doRefreshToken(tokenEvent)
                    TokenEvent.Create -> doCreateToken()
                }
            }
            .flowOn(Dispatchers.IO)
            .stateIn(
                scope = GlobalScope,
                started = started,
                initialValue = Result.success(TokenStatus()),
            )
    }

    private suspend fun doCreateToken(): Result<TokenStatus> {
        return tokenRepository.createToken()
    }

    private suspend fun doRefreshToken(tokenEvent: TokenEvent): Result<TokenStatus> {
        return tokenRepository.refreshToken(tokenEvent)
    }

    /**
     * A failed Result is rethrown to the caller as its exception.
     */
    suspend fun updateToken(event: TokenEvent): TokenStatus = coroutineScope {
        tokenChannel.trySend(event)
        // Skip the value already held and wait for the result produced after this event
        tokenStatusResultFlow.drop(1).first().getOrThrow()
    }

    enum class TokenEvent {

        Default,

        Refresh,

        Create,
    }

    companion object : DiComponent {

        val instance: TokenManager by inject()
    }
}
