/*
 * Holds a name, format and string-keyed values; Serializable, with content-based equality.
 */
package com.fenvevia.dilink.magspace.connect.bean

import java.io.Serializable

data class CarTypeNotify(
    val name: String,
    val format: String,
    val values: Map<String, String>
) : Serializable {
}
