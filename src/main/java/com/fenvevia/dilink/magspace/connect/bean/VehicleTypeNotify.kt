/*
 * Has the same fields as PhoneLinkNotify, a name, a format and a string map, and is compared by
 * value as a data class.
 */
package com.fenvevia.dilink.magspace.connect.bean

data class VehicleTypeNotify (
    val name: String,
    val format: String,
    val values: Map<String, String>
): java.io.Serializable
