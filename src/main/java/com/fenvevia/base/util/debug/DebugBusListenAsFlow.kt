/*
 * Exposes the events of one class as a cold flow that registers a callback on collection and
 * unregisters when the flow closes.
 */
package com.fenvevia.base.util.debug

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 注册一个 callback，把收到的 event 逐条 send 到 flow，
 * flow 关闭时释放注册返回的 disposable。
 */
private suspend fun <T : Any> DebugBus.collectEvents(
    type: Class<T>,
    scope: ProducerScope<DebugBusEvent<T>>
) {
    val disposable = register(
        EventCallback(type) {
            // send suspends while the flow buffer is full, so events are delayed rather than
            // dropped.
            scope.send(it)
        }
    )

    scope.awaitClose {
        disposable.dispose()
    }
}

fun <T : Any> DebugBus.listenAsFlow(type: Class<T>): Flow<DebugBusEvent<T>> = callbackFlow {
    collectEvents(type, this)
}
