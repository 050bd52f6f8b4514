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

    /** Same as [withTag]. */
    fun getLogger(tag: String) = withTag(tag)

    fun createLogger(tag: String) = withTag(tag)

    fun tagged(tag: String) = withTag(tag)

    fun tag(tag: String) = withTag(tag)

    fun e(message: String) = error(message)

    fun error(e: Throwable) = logException(e)

    fun logError(e: Throwable) = logException(e)

    /** Logs the throwable at debug level. */
    fun d(e: Throwable) = write(Log.DEBUG, e.toString(), e)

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
