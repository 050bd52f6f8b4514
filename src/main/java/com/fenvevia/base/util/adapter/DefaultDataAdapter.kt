package com.fenvevia.base.util.adapter

import io.reactivex.rxjava3.disposables.Disposable
import com.fenvevia.base.util.rxjava3.DisposableWrapper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.UUID

/**
 * 数据适配器类，根据不同的事件类型，选择不同的转换器作回调
 */
class DefaultDataAdapter {

    /**
     * Keyed by the exact class. Each list keeps registration order, so its last entry is the
     * newest converter.
     */
    private val listeners: MutableMap<Class<*>, MutableList<ListenerEntry>> = mutableMapOf()

    /**
     * Returns the converter added last for [type], falling back to the converters of its superclasses.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> findConverter(type: Class<T>?): Converter<Any?, T>? {
        if (type == null) return null

        // Lookup is by exact class. A type with no key falls back up the superclass chain and ends
        // in null once superclass is null.
        var entries: List<ListenerEntry?>? = listeners[type]
        if (entries == null) {
            val converters = findConverter(type.superclass)
            return converters as Converter<Any?, T>?
        }

        // A list emptied by disposal is treated like a missing key.
        if (entries.isEmpty()) {
            entries = null
        }

        val entry: ListenerEntry? = entries?.last()
        with(entry) {
            if (this == null) {
                val converters = findConverter(type.superclass)
                return converters as Converter<Any?, T>?
            }
            return this.converter as Converter<Any?, T>
        }
    }

    @Synchronized
    fun <T : Any> addListener(type: Class<T>, converter: Converter<T, Any?>): DisposableWrapper {
        val uuid = UUID.randomUUID()

        val entry = ListenerEntry(uuid, type, converter)
        listeners.getOrPut(type) { mutableListOf() }
            .add(entry)

        // Removal leaves the list in the map, even when it becomes empty.
        val disposable = Disposable.fromRunnable {
            synchronized(this) {
                listeners[entry.type]?.remove(entry)
            }
        }
        return DisposableWrapper(disposable)
    }

    /**
     * Each callback emits the raw value and also returns the converter's result. Closing removes
     * only the listener this flow registered.
     */
    fun listenAsFlow(type: Class<Any>, converter: (Any) -> Any?): Flow<Any> = callbackFlow {
        val disposable = addListener(type) {
            trySend(it)
            converter(it)
        }
        awaitClose {
            // Drops only the listener registered by this flow.
            disposable.dispose()
        }
    }
}
