/*
 * Returns the logger of the session in the current coroutine context, or the default logger when
 * there is none.
 */
package com.fenvevia.base.util.debug

import kotlin.coroutines.coroutineContext
import logging.Logger2

class SessionLoggerResolver {
    suspend fun resolveLogger(): Logger2 {
        return coroutineContext[DebugCoroutineKey.INSTANCE]?.logger ?: DebugBusSession.defaultLogger
    }
}
