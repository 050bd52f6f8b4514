/*
 * Serializable vehicle record; its brand is the channel number as text when positive, so channel 7
 * gives "7", otherwise empty.
 */
package com.fenvevia.base.network.encrypt.model

import java.io.Serializable

data class AutoInfo(
    @VehicleType val vehicleType: Int,
    val vin: String,
    val channel: Int
) : Serializable {
    val vehicleBrand: String
        get() = if (channel > 0) channel.toString() else ""
}
