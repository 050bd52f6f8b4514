/*
 * Keeps one text log file per debug session under the cache directory's debug_bus/sessions folder.
 * createSession picks the id and starts an IO coroutine that prepares the file and passes the
 * session's channel to writeSession. It then returns a DebugBusSession that wraps that channel.
 * getLogFlow later reads a session's file back line by line. Both paths go through getLogFile,
 * which rejects any id that resolves outside the sessions folder.
 */
package com.fenvevia.base.util.debug

import com.fenvevia.base.util.app.AppConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DebugBusSessionManager(
    val appConfig: AppConfig,
    private val coroutineScope: CoroutineScope
) {
    internal fun getLogFile(sessionId: String?): File {
        val dir = appConfig.cacheDir
        val sessionsDir = File(dir, "debug_bus/sessions").canonicalFile
        val logFile = File(sessionsDir, "$sessionId.txt").canonicalFile
        // Canonical paths resolve "..", so an id such as "../x" lands outside sessionsDir and
        // require throws IllegalArgumentException. The trailing separator also rejects a sibling
        // folder such as "sessions2". A null id yields "null.txt".
        require(logFile.path.startsWith(sessionsDir.path + File.separator)) {
            "Invalid session id: $sessionId"
        }
        return logFile
    }

    fun createSession(sessionId: String): DebugBusSession {
        var id = sessionId
        if (id.length == 0) {
            val currentDate = Date()
            // An empty id becomes a timestamp down to milliseconds: six date digits, a dash, then
            // nine time digits.
            id = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault()).format(currentDate)
        }

        // The path is checked here, before launch, so an invalid id throws in the caller and not
        // inside the coroutine.
        val sessionFile = getLogFile(id)
        // The buffer holds 128 lines. Once it is full, DebugBusSession.log's trySend fails instead
        // of suspending.
        val channel = Channel<String>(128)
        coroutineScope.launch(Dispatchers.IO) {
            // A file left from an earlier session with the same id is deleted so the new log
            // starts empty. If there is no such file, the folder is created instead.
            if (sessionFile.exists()) {
                sessionFile.delete()
            } else {
                sessionFile.parentFile?.mkdirs()
            }
            // The log is written whole once the channel is closed, so a reader that waits for the
            // file (getLogFlow(String)) reads the complete log.
            writeSession(id, channel)
        }
        return DebugBusSession(
            channel, id
        )
    }

    fun getLogFlow(sessionId: String?): Flow<String> {
        return flow {
            // 在 IO 线程读取，在收集方上下文中发射
            val lines = withContext(Dispatchers.IO) {
                val logFile = getLogFile(sessionId)
                if (!logFile.exists()) {
                    // A session with no file yet gives an empty flow rather than an error.
                    return@withContext emptyList<String>()
                }
                logFile.readLines()
            }
            lines.forEach {
                emit(it)
            }
        }
    }

    companion object {
        const val DATE_FORMAT_PATTERN = "yyMMdd-HHmmssSSS"
    }
}
