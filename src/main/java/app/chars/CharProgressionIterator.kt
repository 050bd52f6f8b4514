/*
 * Iterates characters from code 1 toward last in increments of step, stopping after last itself is
 * returned. E.g. last code 3 with step 1 yields codes 1, 2, 3, while a step pointing away from
 * last yields nothing.
 */
package app.chars

import java.util.NoSuchElementException

class CharProgressionIterator(last: Char, @JvmField val step: Int) : Iterator<Char> {
    @JvmField
    val last: Int = last.code

    @JvmField
    var more: Boolean
    @JvmField
    var current: Int
    init {
        val hasElements = if (step > 0) 1.compareTo(last.code) <= 0 else 1.compareTo(last.code) >= 0
        more = hasElements
        current = if (more) 1 else last.code
    }

    override fun hasNext(): Boolean = more

    override fun next(): Char {
        val value: Int = current
        if (value == last) {
            if (!more) {throw NoSuchElementException() }
            more = false
        }
        else {
            current = value + step
        }
        return value.toChar()
    }
}
