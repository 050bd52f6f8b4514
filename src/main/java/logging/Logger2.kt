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

    fun warn(e: Throwable) = write(Log.WARN, e.toString(), e)

    fun error(message: String) = write(Log.ERROR, message, null)

    /** Logs at debug level. */
    fun log(message: String) = debug(message)

    fun logException(e: Throwable) = write(Log.ERROR, e.toString(), e)

    /** A logger named [name] under this one ("<tag>.<name>"). */
    fun child(name: String) = withTag(config.tag + "." + name)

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

    fun exception(e: Throwable) = logException(e)

    /** Prints [message] at info level. */
    fun print(message: String) = info(message)

    /** Writes at [level] (an android.util.Log priority). */
    fun withLevel(level: Int) = LevelWriter(level)

    inner class LevelWriter(private val level: Int) {
        fun write(message: String) = write(level, message, null)

        fun log(message: String) = write(message)
    }

    private fun write(level: Int, message: String, e: Throwable?) {
        if (level < config.level) return
        val text = if (e == null) message else message + '\n' + Log.getStackTraceString(e)
        config.consumer?.consume(LogRecord(level, text)) ?: Log.println(level, config.tag, text)
    }

    companion object {
        /** Logs everything under tag "App". */
        @JvmField
        val defaultLogger = Logger2(LoggerConfig(0, "App"))
    }
}

/** Lowest level written (an android.util.Log priority), the tag, the consumer that takes the records (logcat when null), and a verbose switch. */
data class LoggerConfig(val level: Int, val tag: String, val consumer: LogConsumer? = null, val verbose: VerboseHandler? = null) {
    /** The logger's name: its tag. */
    val name: String get() = tag
}
