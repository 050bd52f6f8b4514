package state

import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerApi2

/** The plugin logger once Dart has opened it (initLog); null before. */
object LoggerState {
    @JvmField
    var instance: LoggerApi2? = null
}
