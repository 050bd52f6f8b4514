package log

import java.util.logging.Level

/** A log line at a java.util.logging level, with or without its throwable. */
interface LogListener {
    fun log(level: Level?, message: String?)

    fun log(level: Level?, message: String?, throwable: Throwable)
}
