/*
 * A zero-argument function that resolves one dependency, bound under the empty name, from the
 * receiver's provider; kind 0 yields a DebugBusTrigger and any other kind a CoroutineScope.
 */
package com.fenvevia.base.util.debug

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

class DebugBusProvider(val receiver: DebugBusBroadcastReceiver, val kind: Int) : () -> Any? {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): Any? {
        return when(kind){
            0 ->{
                val type = typeOf<DebugBusTrigger>()
                // Neither type is marked nullable, so a failed lookup is always rethrown rather
                // than turned into null.
                receiver.getProvider(type.javaType).get<Any?>("")
                    .getOrElse { if (type.isMarkedNullable) null else throw it } as DebugBusTrigger
            }
            else ->{
                val type = typeOf<CoroutineScope>()
                receiver.getProvider(type.javaType).get<Any?>("")
                    .getOrElse { if (type.isMarkedNullable) null else throw it } as CoroutineScope
            }
        }
    }
}
