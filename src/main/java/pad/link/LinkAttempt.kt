package pad.link

import android.os.Handler
import android.os.Looper
import app.task2.TopicTemplate
import callback.LinkCallback
import com.fenvevia.base.phonecarlink.info.HeaderBean
import com.fenvevia.base.phonecarlink.info.MqttBean
import runtime.task.ConnectTask
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * One login on a link. Once the client is connected and subscribed (notifyState) it publishes the login message on
 * PV/CONTROL/<bindFunc>/LINK; the car's answer on VP/CONTROL/<bindFunc>/LINK is matched by seq and funId and
 * encrypted with aesKey. Code 0 completes it (ConnectActionRunnable); another code, a failed connect or subscribe
 * (cancel(false)) or no answer within delayMillis fails it (ConnectTask kind 5).
 */
class LinkAttempt(
    @JvmField val action: DetachablePadLink,
    @JvmField val aesKey: String,
    bindFunc: String,
    @JvmField val callback: LinkCallback?,
) {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val delayMillis = 10_000L

    @JvmField
    val done = AtomicBoolean(false)

    @JvmField
    val funId = "0x00200001"

    @JvmField
    var seq = -1L

    private val topic = TopicTemplate("PV/CONTROL/", "/LINK").apply { name = bindFunc }

    fun notifyState(connected: Boolean) {
        if (!connected || done.get()) return
        val login = MqttBean()
        login.header = HeaderBean()
        login.header.funid = funId
        login.header.seq = (action.mqttSession?.reconnectCounter as AtomicLong?)?.get() ?: 0L
        // Known before the car can answer, which may come back on the client's thread at once.
        seq = login.header.seq
        action.publish(login, topic, null)
    }

    fun cancel() {
        done.set(true)
        handler.removeCallbacksAndMessages(null)
    }

    /** Ends the attempt: a connect that did not come up (false) fails it as a login failure. */
    fun cancel(connected: Boolean) {
        if (!connected) handler.post(ConnectTask(-1, 5, this))
    }
}
