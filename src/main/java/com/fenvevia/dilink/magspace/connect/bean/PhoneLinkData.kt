/*
 * Carries ten mutable string fields for a phone link as one Serializable value, and clear() resets
 * them in place so existing references see the blanked values.
 */
package com.fenvevia.dilink.magspace.connect.bean

import java.io.Serializable

data class PhoneLinkData(
    var SSID:String,
    var BSSID:String,
    var Passphrase:String,
    var SecurityType:String,
    var token:String,
    var IP:String,
    var Port:String,
    var bindFunc:String,
    var AES256:String,
    var vkey256:String,
):Serializable{
    /**
     * Sets every field to an empty string, so two cleared instances compare equal and share a
     * hashCode.
     */
    fun clear(){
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
