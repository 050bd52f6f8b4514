/*
 * Gson maps the JSON key confirmResult to this Int, which stays 0 when the key is absent.
 */
package com.fenvevia.dilink.magspace.connect.bean.flutter

import com.google.gson.annotations.SerializedName

class ConfirmResult {
    @SerializedName("confirmResult")
    var confirmResult = 0
}
