/*
 * Streams a session's log file line by line. It polls every 500 ms until the file exists, so
 * collection waits forever if the file never appears.
 */
package com.fenvevia.base.util.debug

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow

fun DebugBusSessionManager.getLogFlow(sessionId: String): Flow<String> = flow {
    val file = getLogFile(sessionId)
    while (!file.exists()) {
        // wait until the file exists
        delay(500)
    }
    // Reads the file as it stands at this moment and closes the reader after the last line is
    // emitted.
    file.inputStream().bufferedReader().use {
        it.lineSequence().asFlow().collect(this)
    }
}
