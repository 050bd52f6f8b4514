/*
 * Serializable name, format and string map, compared field by field.
 */
package com.fenvevia.dilink.magspace.connect.bean

import java.io.Serializable

data class BrandNotify(
    val name: String,
    val format: String,
    val values: Map<String, String>
) : Serializable {
}
