package com.fenvevia.base.util.debug

import com.fenvevia.base.util.LoggerFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import logging.Logger2

class DebugBusSession(
    private val channel: Channel<String>,
    val sessionId: String
) : CoroutineContext.Element {
    private val consumer = DebugLogConsumer(this)

    companion object {
        private val baseLogger = LoggerFactory.getLogger("DebugBusSession")
    }

    /**
     * This key lets code running under this session read it back from the coroutine context.
     */
    override val key: CoroutineContext.Key<*> = DebugCoroutineKey

    private val loggerLazy = lazy { LoggerFactory.getLogger(sessionId) }

    val logger: Logger2
        get() = loggerLazy.value

    fun log(level: Int, content: String) {
        // Splitting and rejoining turns any mix of line endings into plain "\n".
        val lines = content.lines()
        val block = lines.joinToString(separator = "\n")
        baseLogger.withLevel(level).write(block)
        // trySend never suspends; when the 128-slot buffer is full or the channel is closed, the
        // block reaches only the logger, not the session file.
        channel.trySend(block)
    }
}
