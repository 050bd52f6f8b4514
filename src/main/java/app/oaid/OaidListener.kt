package app.oaid

import android.content.Context
import android.os.IBinder

/** Bridge to the MSA OAID service: whether it can be used, its binder as a service, and the id read over it. */
interface OaidListener {
    fun isAvailable(context: Context?): Boolean

    fun asMsaInterface(iBinder: IBinder?): Any?

    fun queryOaid(service: Any?): Any?
}
