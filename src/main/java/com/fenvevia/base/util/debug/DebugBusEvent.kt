/*
 * Carries one payload through the bus, together with the session that produced it.
 */
package com.fenvevia.base.util.debug

data class DebugBusEvent<T>(
    val session: DebugBusSession,
    val data: T,
) {
    override fun toString(): String = "Event(session=$session, data=$data)"
}
