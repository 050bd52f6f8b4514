package com.fenvevia.base.util.debug

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DebugBusTrigger(
    private val debugBus: DebugBus,
) {
    fun trigger(scope: CoroutineScope, session: DebugBusSession, data: String) {
        scope.launch {
            try {
                session.log(3, "start ${session.sessionId}")
                session.logger.debug("data=$data")
                triggerInternal(session, data)
            } catch (e: Throwable) {
                session.logger.error(e)
                throw e
            } finally {
                session.log(3, "end ${session.sessionId}")
                session.channel.j(null)
            }
        }
    }

    private suspend fun triggerInternal(session: DebugBusSession, data: String) {
        for (value in parseDataList(session, data)) {
            debugBus.adapt(DebugBusEvent(session, value))
        }
    }

    // Each "&"-separated part addresses one channel as "<channel>=<payload>"
    private suspend fun parseDataList(session: DebugBusSession, data: String): List<Any?> {
        return data.split("&").filter { it.isNotBlank() }.map { getDataFromChannel(session, it) }
    }

    private suspend fun getDataFromChannel(session: DebugBusSession, data: String): Any? {
        val name = data.substringBefore("=")
        val channel = session.getChannel(name)
            ?: throw IllegalArgumentException("event type not registered")
        return channel.handler(data.substringAfter("=", ""))
    }
}
