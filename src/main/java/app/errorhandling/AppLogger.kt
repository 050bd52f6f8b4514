package app.errorhandling

import android.util.Log

/**
 * The app's logger: each line goes to logcat with its priority (Log.DEBUG ... Log.ERROR) and tag.
 */
object AppLogger {

    @JvmStatic
    fun log(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String) = log(Log.ERROR, tag, msg)

    @JvmStatic
    fun logError(tag: String, msg: String) = log(Log.ERROR, tag, msg)

    /** Set at start-up (PhoneLinkConnector.init): the APM helper, and that logging is ready. */
    @JvmField
    var helper: Any? = null

    @JvmField
    var ready = false

    @JvmStatic
    fun println(priority: Int, tag: String, msg: String) = log(priority, tag, msg)

    /** Lines of the MQTT link, under the tag "AppLogger". */
    @JvmStatic
    fun v(msg: String) = log(Log.VERBOSE, "AppLogger", msg)

    @JvmStatic
    fun log(msg: String) = log(Log.DEBUG, "AppLogger", msg)

    @JvmStatic
    fun info(msg: String) = log(Log.INFO, "AppLogger", msg)

    @JvmStatic
    fun logInfo(msg: String) = info(msg)
}
