/*
 * Shortcut to the logger of the session in the current coroutine context.
 */
package com.fenvevia.base.util.debug

internal suspend fun DebugBusSession.Companion.logger() =
    local().logger
