package app.errorhandling

import android.content.Context
import android.util.Log
import com.tencent.mars.xlog.Log as XLog

/**
 * The app's logger: each line goes through xlog with its priority (Log.VERBOSE ... Log.ERROR) and tag, to
 * logcat until initXlog opens the log files, then to the files.
 */
object AppLogger {

    /** The application, set by initXlog; LogXManager's paths are under it. */
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun log(priority: Int, tag: String, msg: String) {
        when (priority) {
            Log.VERBOSE -> XLog.v(tag, msg)
            Log.DEBUG -> XLog.d(tag, msg)
            Log.INFO -> XLog.i(tag, msg)
            Log.WARN -> XLog.w(tag, msg)
            else -> XLog.e(tag, msg)
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String) = log(Log.ERROR, tag, msg)

    @JvmStatic
    fun logMessage(tag: String, msg: String) = log(Log.INFO, tag, msg)

    @JvmStatic
    fun log(tag: String, msg: String) = log(Log.INFO, tag, msg)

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
