/*
 * Runtime-retained annotation whose integer constants name vehicle types; DEFAULT is OTHER, 2.
 */
package com.fenvevia.base.network.encrypt.model

@Retention(AnnotationRetention.RUNTIME)
annotation class VehicleType {
    companion object {
        const val VERIFIED: Int = 0
        const val AUTHORIZED: Int = 1
        const val OTHER: Int = 2
        const val DEFAULT: Int = OTHER
    }
}
