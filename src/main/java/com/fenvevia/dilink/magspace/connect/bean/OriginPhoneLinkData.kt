/*
 * Mutable serializable record of ten required string connection fields that clear() can reset in
 * place.
 */
package com.fenvevia.dilink.magspace.connect.bean

import java.io.Serializable

data class OriginPhoneLinkData(
    var SSID: String,
    var BSSID: String,
    var Passphrase: String,
    var SecurityType: String,
    var token: String,
    var IP: String,
    var Port: String,
    var bindFunc: String,
    var AES256: String,
    var vkey256: String
) : Serializable {
    /**
     * Sets each field to an empty string rather than null, since every property is non-nullable.
     */
    fun clear() {
        SSID = ""
        BSSID = ""
        Passphrase = ""
        SecurityType = ""
        token = ""
        IP = ""
        Port = ""
        bindFunc = ""
        AES256 = ""
        vkey256 = ""
    }
}
