package logging

/**
 * Takes the records of a logger whose config names it, in place of logcat.
 */
fun interface LogConsumer {
    fun consume(record: LogRecord)
}

/** One written message and its android.util.Log priority. */
class LogRecord(val level: Int, val message: String) {
    companion object {
        /** Severity letter per priority, as logcat prints it. */
        @JvmField
        val SEVERITY_TAGS = mapOf(2 to "V", 3 to "D", 4 to "I", 5 to "W", 6 to "E", 7 to "A")
    }
}
