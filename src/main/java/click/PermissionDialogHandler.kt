package click

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import requester.PermissionRequester

/** The permanently-denied dialog's buttons: confirm opens the app's settings page, cancel cancels the request. */
class PermissionDialogHandler(@JvmField val requester: PermissionRequester) {
    fun openSettings() {
        val activity = requester.host as Activity
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    fun cancel() = requester.cancel()
}
