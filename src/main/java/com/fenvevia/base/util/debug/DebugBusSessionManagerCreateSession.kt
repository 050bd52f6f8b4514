/*
 * Persists a session's log. writeSession waits until the channel closes, then writes every
 * received line, each ending in a newline, to the session's log file.
 */
package com.fenvevia.base.util.debug

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.toList

internal suspend fun DebugBusSessionManager.writeSession(id: String, logChannel: ReceiveChannel<String>) {
    val dest = getLogFile(id)
    dest.parentFile?.mkdirs()
    dest.writeText(logChannel.consumeAsFlow().toList().joinToString("", transform = String::withNewline))
}

private fun String.withNewline() =
    "$this\n"
