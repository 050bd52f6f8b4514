package app.diagnostics

import android.util.Log

/** Throwables that a helper catches and goes on after: logged as warnings. */
object ThrowableHandler {
    @JvmStatic
    fun handle(e: Throwable) {
        Log.w("ThrowableHandler", e)
    }
}
