/*
 * One registered converter with its type and id; equality compares all three.
 */
package com.fenvevia.base.util.adapter

import java.util.UUID

data class ListenerEntry(
    val uuid: UUID,
    val type: Class<*>,
    val converter: Converter<*, *>
) {
    override fun toString(): String = "Entry(uuid=$uuid, type=$type, converter=$converter)"
}
