/*
 * Wraps a channel name as a debug-bus event. Its callback forwards that name as raw data, together
 * with the event's session, to the trigger's internal entry point.
 */
package com.fenvevia.base.util.debug

import androidx.annotation.Keep
import java.io.Serializable
import reflection.genericTypeArgument

@Keep
data class DebugBusChannelEvent(
    val channel: String = "help"
) : Serializable {
    @Keep
    class Callback(
        private val debugBusTrigger: DebugBusTrigger
    ) : DebugBus.Callback<DebugBusChannelEvent> {
        override val eventType: Class<*>
            get() = genericTypeArgument(this)
        override suspend fun handle(
            event: DebugBusEvent<DebugBusChannelEvent>,
        ) {
            // When the event gives no channel, the default "help" is what gets forwarded.
            debugBusTrigger.triggerInternal(
                session = event.session,
                rawData = event.data.channel
            )
        }
    }
}
