/*
 * Serializable name, format and string map with data-class equality and copy.
 */
package com.fenvevia.dilink.magspace.connect.bean

import java.io.Serializable

data class AllCarInfoNotify(
    val name: String,
    val format: String,
    val values: Map<String, String>
) : Serializable {
}
