package app.report

import org.json.JSONObject

/** Hands an event and its payload to each listener of a list (MqttHandler.notifyListeners passes a copy), in order. */
class ReportTask(
    private val payload: JSONObject?,
    private val event: String?,
    private val listeners: ArrayList<*>,
) : Runnable {
    override fun run() {
        for (listener in listeners) {
            (listener as Listener).onEvent(event, payload)
        }
    }

    /** Told of each event that MqttHandler.notifyListeners reports. */
    fun interface Listener {
        fun onEvent(event: String?, payload: JSONObject?)
    }
}
