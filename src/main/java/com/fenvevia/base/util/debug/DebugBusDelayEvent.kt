/*
 * Defines a debug-bus event that pauses the session. Its callback logs the requested time to the
 * session logger and then suspends.
 */
package com.fenvevia.base.util.debug

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.coroutines.delay
import reflection.genericTypeArgument

@Keep
data class DebugBusDelayEvent(
    val time: Long = 1000
) : Serializable {
    @Keep
    class Callback: DebugBus.Callback<DebugBusDelayEvent> { // 实现接口
        override val eventType: Class<*>
            get() = genericTypeArgument(this)
        override suspend fun handle(
            event: DebugBusEvent<DebugBusDelayEvent>,
        ) {
            val time = event.data.time
            event.session.logger.log("delay: $time")
            // Suspends for time milliseconds, 1000 by default; a zero or negative value returns at
            // once.
            delay(time)
        }
    }
}
