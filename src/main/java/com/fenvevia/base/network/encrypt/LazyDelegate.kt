/*
 * Adapts a Lazy to a read-only property delegate; every read returns the Lazy's value.
 */
package com.fenvevia.base.network.encrypt

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LazyDelegate<T>(val delegate: Lazy<T>, val kind: Int) : ReadOnlyProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return delegate.value
    }
}
