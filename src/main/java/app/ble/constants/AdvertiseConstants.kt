package app.ble.constants

/** Advertising: how long it runs before the timeout check (ms, set per connect), and the scan response's manufacturer data. */
object AdvertiseConstants {
    var advertiseTimeout = 120000
    val packageKey = "MagSpace".toByteArray()
}
