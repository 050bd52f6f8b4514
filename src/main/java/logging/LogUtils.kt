package logging

import android.util.Log
import app.errorhandling.AppLogger

/** Log lines of the SDK-side helpers, through the app's logger; debug lines only while [debugEnabled]. */
object LogUtils {
    @JvmField
    var debugEnabled = false

    @JvmStatic
    fun log(priority: Int, tag: String, msg: String) = AppLogger.log(priority, tag, msg)

    @JvmStatic
    fun d(msg: String, t: Throwable?) {
        if (debugEnabled) {
            AppLogger.log(Log.DEBUG, "LogUtils", if (t == null) msg else msg + "\n" + Log.getStackTraceString(t))
        }
    }

    @JvmStatic
    fun e(t: Throwable?) = AppLogger.log(Log.ERROR, "LogUtils", Log.getStackTraceString(t))
}
