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
}
