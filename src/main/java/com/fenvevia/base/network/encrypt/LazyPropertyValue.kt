/*
 * Read-only delegate that resolves the wrapped lazy value on first read and returns it, cast
 * unchecked, to T.
 */
package com.fenvevia.base.network.encrypt

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LazyPropertyValue<T>(private val value: Lazy<*>) : ReadOnlyProperty<Any?, T> {

    override fun getValue(context: Any?, property: KProperty<*>): T{
        @Suppress("UNCHECKED_CAST")
        return value.value as T
    }
}
