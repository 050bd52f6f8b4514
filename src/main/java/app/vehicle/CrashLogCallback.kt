/*
 * Handles APM crash callbacks by logging the crash type, message and thread. The line goes to the
 * plugin logger if LoggerState has an instance and to logcat otherwise. Either way it then calls
 * VehicleInfo.logVehicleInfo to upload logs.
 */
package app.vehicle

import android.util.Log
import com.apm.insight.CrashType
import com.apm.insight.ICrashCallback
import com.fenvevia.dilink_flutter_base_plugin.logger.`Logger$LoggerLevel` as LoggerLevel
import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerApi2
import com.fenvevia.dilink_flutter_base_plugin.logger.impl.XlogLoggerImpl
import state.LoggerState

/**
 * APM crash callback; writes crash info to the plugin logger or logcat, then uploads the vehicle log.
 */
class CrashLogCallback : ICrashCallback {
    override fun onCrash(crashType: CrashType?, message: String?, thread: Thread?) {
        val tag = TAG
        val msg = "crashCallback : crashType=$crashType $message $thread"
        // If LoggerState is set but the holder yields no logger, the crash line is written
        // nowhere.
        if (LoggerState.instance != null) {
            (VehicleInfo.loggerHolder.value as LoggerApi2?)?.let {
                (it as XlogLoggerImpl).log(
                    LoggerLevel.ERROR,
                    tag,
                    msg
                )
            }
        } else {
            Log.e(tag, msg)
        }
        // The upload runs after both logging branches, including the one that logged nothing.
        VehicleInfo.logVehicleInfo()
    }

    companion object {
        private const val TAG = "ApmLog"
    }
}
