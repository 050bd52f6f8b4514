package connectlog

import com.fenvevia.dilink.magspace.connect.utils.ConnectLogPrinter

/** The sink of logging.LogManager: each line goes on to the connect log printer at debug level. */
class ConnectLogHelper(val printer: ConnectLogPrinter) {
    fun log(tag: String, msg: String) = printer.logInfo(tag, msg)
}
