package performance

import android.content.Context
import app.ble.impl.BleCenterImpl

/** Performance sampling of the device status monitors; started tells whether it runs. */
class PerformanceMonitor(context: Context, owner: BleCenterImpl) {
    var started = false
}
