/*
 * Property delegate whose reads all return the wrapped Lazy's value; neither kind nor the property
 * is read.
 */
package com.fenvevia.base.network.encrypt.params

import delegate.PropertyDelegate
import kotlin.reflect.KProperty

/**
 * 读取属性时返回 [lazy] 的值。
 */
class LazyValueDelegate(
    val lazy: Lazy<Any?>,
    val kind: Int,
) : PropertyDelegate<Any?> {

    override fun getValue(property: KProperty<*>): Any? {
        return lazy.value
    }
}
