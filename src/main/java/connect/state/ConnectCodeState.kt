package connect.state

import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectProcessing
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectResult

/** The stage the connect flow has reached and the last result it reported. */
object ConnectCodeState {
    var processing = ConnectProcessing.BYDMSConnectStateDisconnect
    var result = ConnectResult.BYDMSConnectResultNone
}
