package oaid

import android.os.IBinder

/** The client side of OpenDeviceIdService over its binder ([remote]). */
class OpenDeviceIdServiceProxy : OpenDeviceIdService {
    @JvmField
    var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote
}
