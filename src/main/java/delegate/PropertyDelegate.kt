package delegate

import kotlin.reflect.KProperty

/**
 * A read-only property delegate: `val x: T by delegate` reads [getValue] and casts it to the property's type.
 */
interface PropertyDelegate<T> {

    fun getValue(property: KProperty<*>): T

    @Suppress("UNCHECKED_CAST")
    operator fun <R> getValue(thisRef: Any?, property: KProperty<*>): R = getValue(property) as R
}
