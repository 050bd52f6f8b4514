package crash

import app.vehicle.CrashLogCallback

/** Settings of the crash monitor: the callback that hears of each crash. */
class CrashConfig {
    @JvmField
    var crashCallback: CrashLogCallback? = null
}
