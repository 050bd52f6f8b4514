/*
 * Read-only delegate that resolves the wrapped lazy list on first read and returns it, cast
 * unchecked, to T.
 */
package com.fenvevia.base.network.encrypt

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LazyListDelegate<T>(private val values: Lazy<List<*>>)
    : ReadOnlyProperty<Any?, T> {

    override fun getValue(context: Any?, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return values.value as T
    }
}
