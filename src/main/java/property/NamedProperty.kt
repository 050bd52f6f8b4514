package property

import com.fenvevia.base.util.lang.ValueHolder

/** A named value: [value] reads and writes it. */
class NamedProperty<T>(val name: String, val value: ValueHolder) {
    fun set(v: T) = value.set(v)

    @Suppress("UNCHECKED_CAST")
    fun getValue(): T = value.get() as T
}
