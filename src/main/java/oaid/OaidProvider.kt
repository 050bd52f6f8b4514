package oaid

import android.content.Context

/** Reads the device's OAID (open anonymous device id) where the device supports it. */
interface OaidProvider {
    fun isSupported(context: Context?): Boolean

    fun fetchOpenIds(context: Context): OaidResult
}
