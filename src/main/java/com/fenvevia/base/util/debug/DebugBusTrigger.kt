/*
 * Turns a block of text into values and hands each one to the debug bus as an event for one
 * session. trigger sets up the coroutine context and the start and end logging, and closes the
 * session channel at the end. Between those steps, triggerInternal asks parseDataList for the
 * values and passes each one to DebugBus.adapt. parseDataList chooses a format from the first
 * character of the text. Plain lines are resolved through named channels, and their values are
 * wrapped in OptionalResult so that no warning is logged when nothing adapts them.
 */
package com.fenvevia.base.util.debug

import com.fenvevia.base.util.serialization.JsonCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class DebugBusTrigger(
    val debugBus: DebugBus,
    val sessionManager: DebugBusSessionManager,
    val jsonCodec: JsonCodec,
) {
    /**
     * Checks the first character in this order: '/' is a file path, '[' is a JSON array, '{' is a
     * JSON object, empty text gives one help event, and anything else is read as one channel call
     * per line.
     */
    suspend fun parseDataList(session: DebugBusSession, rawData: String): List<Any?> {
        return when {
            rawData.startsWith("/") -> {
                // The file's contents go through the same dispatch, so a file may hold JSON or
                // channel lines.
                parseDataList(session, File(rawData).readText())
            }

            rawData.startsWith("[") ->
                try {
                    // Null elements are dropped, and a parse failure is logged and yields an empty
                    // list.
                    jsonCodec.parseList(rawData)?.filterNotNull().orEmpty()
                } catch (e: Exception) {
                    session.logger.exception(e)
                    listOf()
                }

            // A single object becomes a one-element list, and a null or failed parse gives an
            // empty list.
            rawData.startsWith("{") -> (try {
                jsonCodec.parseOrNull(rawData)
            } catch (e: Exception) {
                session.logger.exception(e)
                null
            })?.let(::listOf).orEmpty()

            rawData.isEmpty() -> listOf(DebugBusHelpEvent())
            else -> rawData.lines().mapNotNull { line ->
                getDataFromChannel(session, line)
            }.map { OptionalResult(it) }
        }
    }

    /**
     * Runs on the main dispatcher with the session added to the coroutine context; the session's
     * log ends (its channel closes) when the run ends.
     */
    suspend fun trigger(session: DebugBusSession, data: String) = withContext(session + Dispatchers.Main) {
        try {
            session.log(3, "start ${session.sessionId}")
            session.logger.debug("data=$data")
            triggerInternal(session, data)
        } catch (e: Throwable) {
            session.logger.error(e)
            throw e
        } finally {
            session.log(3, "end ${session.sessionId}")
            session.channel.close()
        }
    }

    suspend fun triggerInternal(session: DebugBusSession, rawData: String) {
        // Unit values are skipped and never reach the bus.
        return parseDataList(session, rawData).filter {
            it != Unit
        }.forEach { parsedData ->
            if (parsedData is OptionalResult<*>) {
                debugBus.adapt(DebugBusEvent(session, parsedData.value))
            } else {
                val isTriggered = debugBus.adapt(DebugBusEvent(session, parsedData))
                if (!isTriggered) {
                    session.logger.withLevel(5).log(
                        "WARNING: Cannot find data with type '${parsedData?.let { it::class.java }}' in DebugBus"
                    )
                }
            }
        }
    }

    /**
     * For example, "commonUtils.delay?500" gives channel "commonUtils.delay" with payload "500".
     * "help" gives channel "help" with payload "", and "a?b?c" gives channel "a" with payload
     * "b?c".
     */
    suspend fun getDataFromChannel(session: DebugBusSession, input: String): Any? {
        // The trailing "" gives an empty payload when the input has no '?'
        val (channelName,  data) = input.split("?", limit = 2) + ""
        
        // A literal backslash-n in the payload becomes a real newline. A null from the handler is
        // reported the same way as an unknown channel.
        val result = debugBus.channels[channelName]?.handler?.invoke(data.replace("\\n", "\n"))
        if (result == null) {
            session.logger.error("ERROR: Cannot find data with channel '$input' in DebugBus")
            return null
        }
        
        return result
    }

    /**
     * result yields Unit when value is null, through an unchecked cast to T.
     */
    class OptionalResult<T: Any>(val value: T?) {
        @Suppress("UNCHECKED_CAST")
        val result: T
            get() = (value ?: Unit) as T
    }
}
