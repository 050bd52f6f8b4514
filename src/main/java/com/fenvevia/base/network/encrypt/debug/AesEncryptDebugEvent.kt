/*
 * Holds a DebugBus callback that accepts events with a payload of any type; its handler reads the
 * session logger and the event's data.
 */
package com.fenvevia.base.network.encrypt.debug

import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusEvent
import logging.Logger2 as Logger

class AesEncryptDebugEvent {
    class Callback : DebugBus.Callback<Any> {
        override suspend fun handle(event: DebugBusEvent<Any>): Any? {
            val logger: Logger = event.session.logger
            val rx = event.data
            throw NullPointerException()
        }
    }
}
