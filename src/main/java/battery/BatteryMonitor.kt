/*
 * Holds the latest battery readings as mutable fields, which refresh overwrites together.
 */
package battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager
import app.ble.impl.BleCenterImpl

/** Battery sample for the device status: refresh() reads the last battery broadcast. */
class BatteryMonitor(private val context: Context, owner: BleCenterImpl) {
    var charging = false
    var batteryLevel = 0
    var batteryTemperature = 0.0f
    var lastUpdateTime = 0L
    var powerManager: PowerManager? = null
    var batteryManager: BatteryManager? = null

    fun refresh() {
        // Registering a null receiver returns the sticky intent without subscribing; if there is
        // none, every field keeps its old value.
        val intent: Intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Integer percentage: level 45 on scale 50 gives 90, and a scale of zero or less gives 0
        // instead of a division by zero.
        batteryLevel = if (scale > 0) intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale else 0
        // The extra is in tenths of a degree Celsius.
        batteryTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f
        lastUpdateTime = System.currentTimeMillis()
    }
}
