package com.fenvevia.base.util.lang

/** A [ValueHolder] that reads through [getter] and writes through [setter]. */
@Suppress("UNCHECKED_CAST")
fun <T> valueHolderOf(getter: () -> T?, setter: (T?) -> Unit): ValueHolder = object : ValueHolder {
    override fun get(): Any? = getter()
    override fun set(obj: Any?) = setter(obj as T?)
}
