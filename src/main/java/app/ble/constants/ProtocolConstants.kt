package app.ble.constants

import android.os.Handler
import android.os.Looper
import java.util.UUID

/**
 * The GATT layout the car expects of the phone's server: a device information service (model number, manufacturer,
 * serial number) and the link service whose characteristics carry the commands, key agreement, car info, phone-link
 * data and heartbeat. The link service's UUIDs are this app's own choice; the car stand-in reads them from here.
 */
object ProtocolConstants {
    val primaryServiceUuid: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
    val secondaryServiceUuid: UUID = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb")
    val writeCharacteristicUuid: UUID = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb")
    val notifyCharacteristicUuid: UUID = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
    val readCharacteristicUuid: UUID = link(0)
    val indicateCharacteristicUuid: UUID = link(1)
    val descriptorUuid: UUID = link(2)
    val batteryServiceUuid: UUID = link(3)
    val deviceInfoServiceUuid: UUID = link(4)
    val otaServiceUuid: UUID = link(5)
    val otaCharacteristicUuid: UUID = link(6)
    val heartbeatUuid: UUID = link(7)
    val pairingUuid: UUID = link(8)
    val statusUuid: UUID = link(9)
    val configUuid: UUID = link(10)
    const val serviceName = "MagSpace Pad"
    val mainHandler = Handler(Looper.getMainLooper())

    private fun link(n: Int): UUID = UUID.fromString(String.format("c0de%04x-4d61-6753-7061-63652d436172", n))
}
