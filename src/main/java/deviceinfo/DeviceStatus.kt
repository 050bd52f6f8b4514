package deviceinfo

/** Device status sample: board platform, battery, thermal status and power-save mode (-1 = unknown). */
class DeviceStatus {
    var platform: String? = null
    var charging = false
    var batteryLevel = 0
    var thermalStatus = -1
    var powerSaveMode = -1
    var batteryTemperature = 0.0f
}
