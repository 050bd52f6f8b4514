package common

import app.mqtt.MqttClientWrapper

/** A delayed step of a closing link (kind 16: disconnect and close the Paho client). */
class DelayedAction(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        val client = (target as MqttClientWrapper).client ?: return
        try {
            if (client.isConnected) client.disconnectForcibly(0, 0)
            client.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
