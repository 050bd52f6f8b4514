/*
 * Links a channel name to its result type and its text handler.
 */
package com.fenvevia.base.util.debug

import java.lang.reflect.Type

class DebugChannel(
    val name: String,
    val eventType: Type,
    val handler: suspend (String) -> Any?,
)
