package monitor

import com.apm.insight.MonitorCrash
import crash.CrashConfig

/** The app's crash monitor: its settings and the APM crash SDK instance it set up. */
class CrashMonitor {
    @JvmField
    var config: CrashConfig? = null

    @JvmField
    var monitorCrash: MonitorCrash? = null
}
