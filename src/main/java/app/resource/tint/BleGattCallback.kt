package app.resource.tint

import com.apm.insight.CrashInfoCallback
import java.util.concurrent.CopyOnWriteArrayList

/** The crash-info callbacks that add the app's own files to a crash upload (one list per process). */
class BleGattCallback {
    @JvmField
    val crashInfoCallbacks = CopyOnWriteArrayList<CrashInfoCallback?>()

    companion object {
        @JvmField
        val shared = BleGattCallback()
    }
}
