/*
 * Compares two Comparable values either directly or with the arguments swapped.
 */
package app.sort

// An order of 0 sorts ascending, any other value sorts descending.
class ComparableOrder(val order: Int) :
    Comparator<Comparable<*>> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Comparable<*>, b: Comparable<*>): Int {
        return when (order) {
            0 -> (a as Comparable<Any?>).compareTo(b)
            else -> (b as Comparable<Any?>).compareTo(a)
        }
    }

    /**
     * Returns the shared opposite instance rather than wrapping this one; any nonzero order maps
     * to ASCENDING, so ComparableOrder(5).reversed() is ASCENDING.
     */
    override fun reversed(): Comparator<Comparable<*>> {
        return when (order) {
            0 -> DESCENDING
            else -> ASCENDING
        }
    }

    companion object {
        @JvmField
        val ASCENDING = ComparableOrder(0)

        @JvmField
        val DESCENDING = ComparableOrder(1)
    }
}
