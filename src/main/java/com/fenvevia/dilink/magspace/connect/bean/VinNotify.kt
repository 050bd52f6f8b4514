/*
 * Same name, format and string map layout as the other notify beans, so instances are equal when
 * all three match.
 */
package com.fenvevia.dilink.magspace.connect.bean

data class VinNotify(
    val name: String,
    val format: String,
    val values: Map<String, String>
): java.io.Serializable
