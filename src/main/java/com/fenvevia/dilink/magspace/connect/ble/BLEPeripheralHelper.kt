/*
 * Names the kinds of commands in a BLE peripheral exchange as a nested enum, with no behavior of
 * its own.
 */
package com.fenvevia.dilink.magspace.connect.ble

class BLEPeripheralHelper {
    enum class Cmd {
        Default,
        RefuseConnect,
        VinCarTypeRequest,
        PhoneLinkRequest,
        PhoneLinkACK,
        PhoneLinkNACK,
        AllCarInfoRequest,
        IotGateWayReady
    }
}
