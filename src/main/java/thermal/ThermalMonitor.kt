package thermal

import android.content.Context
import android.os.PowerManager
import app.ble.impl.BleCenterImpl

/** Holds the PowerManager that the device status reads the thermal status from. */
class ThermalMonitor(context: Context, owner: BleCenterImpl) {
    var powerManager: PowerManager? = null
}
