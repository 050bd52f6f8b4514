package intents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.fenvevia.base.util.CommonUtils

/**
 * Starts [intent]; a device without an activity for it (a settings page it lacks) only logs.
 */
fun startActivitySafely(context: Context, intent: Intent): Boolean = try {
    context.startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    CommonUtils.log.withTag("startActivitySafely").logException(e)
    false
}
