package logging

import connectlog.ConnectLogHelper

/** Where the connect plugin's own log lines go besides logcat: the sink, once one is set. */
class LogManager {
    var sink: ConnectLogHelper? = null

    companion object {
        private val shared = LogManager()

        @JvmStatic
        fun getInstance() = shared
    }
}
