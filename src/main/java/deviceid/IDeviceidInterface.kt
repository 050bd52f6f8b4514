package deviceid

import android.os.IBinder
import android.os.IInterface

/** The ZUI device-id service (AIDL "com.zui.deviceidservice.IDeviceidInterface"). */
interface IDeviceidInterface : IInterface

/** Client side of [IDeviceidInterface]: calls go through transact on [remote]. */
class IDeviceidInterfaceProxy : IDeviceidInterface {
    lateinit var remote: IBinder

    override fun asBinder(): IBinder = remote
}
