package app.logging

/** A sink for log lines of the APM helpers. */
interface Logger {
    fun log(tag: String, msg: String)
}
