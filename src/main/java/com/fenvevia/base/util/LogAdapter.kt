/*
 * Implements several unrelated listener interfaces in one class. It forwards java.util.logging
 * messages to Android Log under the tag EventBus, mapping each Level to an Android priority. It
 * also creates a shared FrameSender on demand and acts as a binder client for a device id service:
 * asInterface turns an IBinder into a local object or a proxy, and callRemote reads a string
 * through that proxy. The id only changes toString, and the success and error callbacks ignore
 * their arguments.
 */
package com.fenvevia.base.util

import android.content.Context
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import com.fenvevia.base.util.store.StoreKey
import com.fenvevia.base.util.store.preferences.PreferencesStore
import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerCallback
import deviceid.IDeviceidInterface
import deviceid.IDeviceidInterfaceProxy
import oaid.OaidListener
import app.mqtt2.ReportListener
import app.crypto.FrameSender
import traffic.TrafficListener
import java.util.logging.Level

class LogAdapter(val id: Int) : OaidListener, LoggerCallback, TrafficListener, ReportListener {

    override fun logMessage(level: Level, message: String) {
        // Messages logged at Level.OFF are dropped.
        if (level != Level.OFF) {
            Log.println(level.toAndroidPriority(), "EventBus", message)
        }
    }

    /**
     * Uses the standard Level values: FINEST (300) gives VERBOSE, FINE (500) and CONFIG (700) give
     * DEBUG, INFO (800) gives INFO, WARNING (900) gives WARN, and SEVERE (1000) gives ERROR.
     */
    private fun Level.toAndroidPriority(): Int = when {
        intValue() < 800 -> if (intValue() < 500) Log.VERBOSE else Log.DEBUG
        intValue() < 900 -> Log.INFO
        intValue() < 1000 -> Log.WARN
        else -> Log.ERROR
    }

    companion object {
        var instance: LogAdapter? = null

        val StoreKey.name: String
            get() {
                if (type !in PreferencesStore.supportedTypes) {
                    return "${this.name}@o"
                }
                return this.name
            }
    }

    fun getStore(context: Context): FrameSender {
        // The second check inside the lock, which FrameSender.getInstance takes too, stops two
        // callers on any adapter or through getInstance from both creating a FrameSender.
        return FrameSender.instance ?: synchronized(FrameSender.Companion) {
            FrameSender.instance ?: FrameSender(context).also { FrameSender.instance = it }
        }
    }

    override fun logThrowable(level: Level, msg: String, throwable: Throwable) {
        if (level != Level.OFF) {
            Log.println(level.toAndroidPriority(), "EventBus", msg + "\n" + Log.getStackTraceString(throwable))
        }
    }

    fun isLoggable(sequence: CharSequence?): Boolean = false

    // Reads the id from the remote device id service (transaction code 1).
    @Throws(RemoteException::class)
    override fun callRemote(service: Any?): Any? {
        // A null service returns null before any parcel is obtained.
        val deviceIdService = service as IDeviceidInterface?
        if (deviceIdService == null) {
            return null
        }
        // Succeeds only for the proxy that asInterface builds when the binder lives in another
        // process.
        val proxy = deviceIdService as IDeviceidInterfaceProxy
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // The token must match the descriptor the remote side checks; readException rethrows
            // any failure the service reported before the reply string is read.
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface")
            proxy.remote.transact(1, data, reply, 0)
            reply.readException()
            return reply.readString()
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle()
            data.recycle()
        }
    }

    override fun asInterface(binder: IBinder?): Any? {
        if (binder == null) {
            return null
        }
        // A binder from the same process returns its local object, which skips the parcel round
        // trip.
        val local = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface")
        if (local is IDeviceidInterface) {
            return local
        }
        val proxy = IDeviceidInterfaceProxy()
        proxy.remote = binder
        return proxy
    }

    override fun onSuccess() = Unit

    override fun onError(error: Exception) = Unit

    override fun toString(): String {
        return when (id) {
            // Id 6 prints a fixed description; every other id uses the default object string.
            6 -> "CpuAbnormalConfig{cpuHardWare='unknown', scene='default', cpuSpeed=0.0, smallCpuCoreTimePercent=0.0, middleCpuCoreTimePercent=0.0, BigCpuCoreTimePercent=0.0}"
            else -> super.toString()
        }
    }
}
