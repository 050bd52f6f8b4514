package com.fenvevia.base.util.debug

import com.fenvevia.base.util.CommonUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import logging.Logger2

class DebugBusSession(
    val channel: Channel<String>,
    val sessionId: String
) : CoroutineContext.Element {
    private val consumer = DebugLogConsumer(this)

    companion object {
        val defaultLogger = CommonUtils.log.withTag("DebugBusSession")

        /** The logger of the session that the calling coroutine runs in, else [defaultLogger]. */
        val loggerProvider = SessionLoggerResolver()
    }

    /**
     * This key lets code running under this session read it back from the coroutine context.
     */
    override val key: CoroutineContext.Key<*> = DebugCoroutineKey.INSTANCE

    // The session's logger hands its records to the consumer, which writes them to this session.
    private val loggerLazy = lazy { Logger2(CommonUtils.log.withTag(sessionId).config.copy(consumer = consumer)) }

    val logger: Logger2
        get() = loggerLazy.value

    fun log(level: Int, content: String) {
        // Splitting and rejoining turns any mix of line endings into plain "\n".
        val lines = content.lines()
        val block = lines.joinToString(separator = "\n")
        defaultLogger.withLevel(level).write(block)
        // trySend never suspends; when the 128-slot buffer is full or the channel is closed, the
        // block reaches only the logger, not the session file.
        channel.trySend(block)
    }
}
