package app.msa

import android.os.IBinder

/** The client side of MsaIdService over its binder ([remote]). */
class MsaIdServiceProxy : MsaIdService {
    lateinit var remote: IBinder

    override fun asBinder(): IBinder = remote
}
