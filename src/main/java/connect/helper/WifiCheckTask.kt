package connect.helper

/** A delayed re-check of the car's Wi-Fi: kind 0 asks for the MQTT connect again, kind 1 polls the Wi-Fi result again. */
class WifiCheckTask(val helper: ConnectHelper, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> helper.sendMqttConnectBroadcast()
            else -> helper.checkTargetWifiConnectResult()
        }
    }
}
