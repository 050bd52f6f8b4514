/*
 * Launches an activity by class name when a LaunchActivityEvent arrives on the DebugBus, and fills
 * its intent with typed extras decoded from JSON.
 */
package com.fenvevia.base.util.debug.app

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusEvent
import com.fenvevia.base.util.lang.TypeUtils.parseType
import com.fenvevia.base.util.serialization.JsonCodec
import com.google.gson.JsonElement
import java.io.Serializable

data class LaunchActivityEvent(
    val className: String,
    val extras: Map<String, JsonElement> = mapOf(),
) : Serializable {
    class Callback(
        private val application: Application,
        private val activityControl: ActivityControl,
        private val jsonCodec: JsonCodec,
    ) : DebugBus.Callback<LaunchActivityEvent> {
        override suspend fun handle(event: DebugBusEvent<LaunchActivityEvent>) {
            val data = event.data as LaunchActivityEvent
            // Falls back to the application when no activity is current. Starting from a
            // non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is set next and replaces
            // any other flags.
            val activity = activityControl.currentActivity.get() ?: application
            val activityClass = parseType(data.className) as Class<*>
            val intent = Intent(activity, activityClass)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Extra keys have the form "<type>@<name>"
            for ((k, vJson) in data.extras) {
                val vType = k.substringBefore("@")
                val vName = k.substringAfter("@")
                // For example, "i@count" with JSON 5 or "5" puts Int 5 under "count". Numbers and
                // booleans are parsed from the string form, so a bad number throws out of handle.
                // Unknown types are skipped, and a null parse result fails the S or P cast.
                when (vType) {
                    "s" -> intent.putExtra(vName, vJson.asString)
                    "l" -> intent.putExtra(vName, vJson.asString.toLong())
                    "i" -> intent.putExtra(vName, vJson.asString.toInt())
                    "f" -> intent.putExtra(vName, vJson.asString.toFloat())
                    "d" -> intent.putExtra(vName, vJson.asString.toDouble())
                    "b" -> intent.putExtra(vName, vJson.asString.toBoolean())
                    "S" -> intent.putExtra(vName, jsonCodec.parseOrNull(vJson.toString()) as Serializable)
                    "P" -> intent.putExtra(vName, jsonCodec.parseOrNull(vJson.toString()) as Parcelable)
                }
            }
            activity.startActivity(intent)
        }
    }
}
