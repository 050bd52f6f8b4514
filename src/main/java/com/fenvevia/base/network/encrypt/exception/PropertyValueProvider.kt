/*
 * Property delegate that returns the value of a Lazy, computing it on the first read; every kind
 * returns the same value.
 */
package com.fenvevia.base.network.encrypt.exception

import delegate.PropertyDelegate
import kotlin.reflect.KProperty

internal class PropertyValueProvider<T>(
    private val delegate: Lazy<T>,
    private val kind: Int
) : PropertyDelegate<T> {
    override fun getValue(property: KProperty<*>): T {
        return when (kind) {
            0 -> delegate.value
            else -> delegate.value
        }
    }
}
