package com.fenvevia.base.util.debug

data class DebugBusEvent(
    val session: DebugBusSession,
    val data: Any?,
) {
    override fun toString(): String = "Event(session=$session, data=$data)"
}
