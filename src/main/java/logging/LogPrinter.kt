package logging

import android.util.Log

/** The connect plugin's debug log: logcat and the LogManager's sink. */
object LogPrinter {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
        LogManager.getInstance().sink?.log(tag, msg)
    }
}
