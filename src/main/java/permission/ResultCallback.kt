package permission

import android.app.Activity
import permission.flow.PermissionFlowHandler

/**
 * A permission request's outcome for the connect flow: all granted, declined this time (none permanently denied), or
 * permanently denied.
 */
abstract class ResultCallback(val activity: Activity?, val kind: Int) : PermissionFlowHandler {
    open fun onPermissionGranted() {}

    open fun onPermissionsCancelled() {}

    open fun onPermissionsPermanentlyDenied() {}

    override fun onAllGranted() = onPermissionGranted()

    override fun onDenied(deniedForever: List<*>) =
        if (deniedForever.isEmpty()) onPermissionsCancelled() else onPermissionsPermanentlyDenied()
}
