package support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import intents.startActivitySafely

/**
 * Opens this app's page of the system settings.
 */
fun openAppSettings(context: Context) = startActivitySafely(
    context,
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
)
