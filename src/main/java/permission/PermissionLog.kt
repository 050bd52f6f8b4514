package permission

import android.util.Log

/** The permission flow's log, and whether a permanent denial may show the app's own go-to-settings dialog. */
object PermissionLog {
    @JvmField
    var needShowNativeDialog = true

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
