package logging

import android.util.Log

/**
 * The app's logging facade: tagged messages to logcat.
 */
class Logger2(@JvmField val config: LoggerConfig) {

    /** A logger with the same level and [tag]. */
    fun withTag(tag: String) = Logger2(config.copy(tag = tag))

    fun debug(message: String) = write(Log.DEBUG, message, null)

    fun info(message: String) = write(Log.INFO, message, null)

    fun warn(message: String) = write(Log.WARN, message, null)

    fun error(message: String) = write(Log.ERROR, message, null)

    /** Logs at debug level. */
    fun log(message: String) = debug(message)

    fun logException(e: Throwable) = write(Log.ERROR, e.toString(), e)

    private fun write(level: Int, message: String, e: Throwable?) {
        if (level < config.level) return
        if (e == null) Log.println(level, config.tag, message) else Log.println(level, config.tag, message + '\n' + Log.getStackTraceString(e))
    }

    companion object {
        /** Logs everything under tag "App". */
        @JvmField
        val defaultLogger = Logger2(LoggerConfig(0, "App"))
    }
}

/** Lowest level written (an android.util.Log priority) and the tag. */
data class LoggerConfig(val level: Int, val tag: String)
