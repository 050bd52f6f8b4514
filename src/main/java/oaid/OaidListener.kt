package oaid

import android.os.IBinder

/** Bridge to a vendor's OAID service binder: wraps the binder and reads the id over it. */
interface OaidListener {
    fun callRemote(service: Any?): Any?

    fun asInterface(binder: IBinder?): Any?
}
