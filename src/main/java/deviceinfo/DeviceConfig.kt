package deviceinfo

/** The device configuration of the status monitors (one per process). */
class DeviceConfig {
    companion object {
        @JvmField
        val instance = DeviceConfig()
    }
}
