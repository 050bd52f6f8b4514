package com.fenvevia.base.util.debug

/**
 * 基于 lambda 的 event callback 实现：
 * 把 `eventType + handler lambda` 包成一个 `Callback` 实现。
 */
internal class EventCallback<T : Any>(
    override val eventType: Class<T>,
    private val handler: suspend (DebugBusEvent<T>) -> Unit
) : DebugBus.Callback<T> {

    override suspend fun handle(event: DebugBusEvent<T>): Any? =
        handler(event)
}
