package oaid

import android.content.Context
import android.content.Intent

/**
 * Whether the device has the open-device-id service (the vendor id package answering its OPENIDS intent), checked
 * once per process; [kind] names the check (2: that service).
 */
class SupportCheck(@JvmField val kind: Int) {
    @Volatile
    private var supported: Boolean? = null

    fun get(context: Context): Any {
        return supported ?: run {
            val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid")
            context.packageManager.queryIntentServices(intent, 0).isNotEmpty().also { supported = it }
        }
    }
}
