package app.log

import android.util.Log
import app.errorhandling.AppLogger
import app.logging.Logger

/** Logs through the app's logger. */
class DefaultLogger : Logger {
    override fun log(tag: String, msg: String) = AppLogger.log(Log.DEBUG, tag, msg)
}
