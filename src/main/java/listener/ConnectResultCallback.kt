package listener

import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectResult

/** Hears how a connect ended. */
interface ConnectResultCallback {
    fun onResult(connectResult: ConnectResult)
}
