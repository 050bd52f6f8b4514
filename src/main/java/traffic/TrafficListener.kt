package traffic

import java.util.logging.Level

/** Receives log lines at java.util.logging levels, with or without a throwable. */
interface TrafficListener {
    fun logMessage(level: Level, message: String)

    fun logThrowable(level: Level, msg: String, throwable: Throwable)
}
