/*
 * Lists registered channel names that match a prefix. The callback reads the bus's channel keys
 * and prints the matches to the session logger.
 */
package com.fenvevia.base.util.debug

import androidx.annotation.Keep
import java.io.Serializable
import reflection.genericTypeArgument

@Keep
data class DebugBusHelpEvent(
    val query: String = ""
) : Serializable {
    @Keep
    class Callback(
        private val debugBus: DebugBus
    ) : DebugBus.Callback<DebugBusHelpEvent> {
        override val eventType: Class<*>
            get() = genericTypeArgument(this)
        override suspend fun handle(
            event: DebugBusEvent<DebugBusHelpEvent>,
        ) {
            val query = event.data.query
            // Matching ignores case and drops empty keys, so the default empty query lists every
            // other key. For example, query "de" on keys help, delay and Debug prints "Debug" then
            // "delay", each tab-indented, quoted and on its own line.
            val result = debugBus.channelTypes().keys
                .filter { it.isNotEmpty() && it.startsWith(query, true) }
                .sorted()
                .joinToString("") { "\t\"$it\"\n" }
            event.session.logger.print(result)
        }
    }
}
