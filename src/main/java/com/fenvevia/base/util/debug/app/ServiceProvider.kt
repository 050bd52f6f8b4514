/*
 * Supplies one debug-bus dependency, chosen by serviceIndex and fetched from the fragment's
 * provider for that type: 0 gives DebugBus, 1 gives DebugBusTrigger, 2 gives
 * DebugBusSessionManager, and any other index gives CoroutineContext.
 */
package com.fenvevia.base.util.debug.app

import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusSessionManager
import com.fenvevia.base.util.debug.DebugBusTrigger
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class ServiceProvider(
    private val fragment: DebugChannelFragment,
    private val serviceIndex: Int
) : Function0<Any> {

    override fun invoke(): Any = when(serviceIndex) {
            // getOrThrow rethrows a failed lookup, and the cast throws if the provider returns a
            // value of the wrong type.
            0 -> fragment.getProvider(typeOf<DebugBus>().javaType).get<Any?>("").getOrThrow() as DebugBus
            1 -> fragment.getProvider(typeOf<DebugBusTrigger>().javaType).get<Any?>("").getOrThrow() as DebugBusTrigger
            2 -> fragment.getProvider(typeOf<DebugBusSessionManager>().javaType).get<Any?>("").getOrThrow() as DebugBusSessionManager
            else -> fragment.getProvider(typeOf<CoroutineContext>().javaType).get<Any?>("").getOrThrow() as CoroutineContext
        }

}
