/*
 * Mutable serializable holder for four nullable vehicle identity strings, each null until
 * assigned.
 */
package com.fenvevia.dilink.magspace.connect.bean

import java.io.Serializable

class AllCarInfoResponse : Serializable {
    var vin: String? = null
    var carType: String? = null
    var vehicleType: String? = null
    var brand: String? = null

    /**
     * Unset fields render as the text null inside quotes, for example vin='null'.
     */
    override fun toString(): String {
        return "AllCarInfoResponse{" +
                "vin='" + vin + '\'' +
                ", carType='" + carType + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", brand='" + brand + '\'' +
                '}'
    }


}
