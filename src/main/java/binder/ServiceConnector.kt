package binder

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import oaid.OaidListener

/**
 * Binds the service of [intent], turns its binder into the service through [listener] and reads from it
 * (OaidListener.callRemote); the service is unbound afterwards. Call it off the main thread: the connection
 * arrives on the main thread.
 */
class ServiceConnector(
    private val context: Context,
    private val intent: Intent,
    private val listener: OaidListener
) : ServiceConnection {
    private val binders = LinkedBlockingQueue<IBinder>(1)

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service != null) binders.offer(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {}

    /** What the service answers; null when it can't be bound, doesn't connect within 10 s, or the call fails. */
    fun fetch(): Any? {
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            runCatching { context.unbindService(this) }
            return null
        }
        return try {
            val binder = binders.poll(10, TimeUnit.SECONDS) ?: return null
            listener.callRemote(listener.asInterface(binder))
        } catch (e: Exception) {
            null
        } finally {
            context.unbindService(this)
        }
    }
}
