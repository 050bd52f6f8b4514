/*
 * Pairs a set of ints with a string-keyed map, which is copied with its iteration order kept.
 */
package metadata

internal class FlagMap(val flags: Set<Int>, map: Map<String, Set<Int>>) {
    val map: Map<String, Set<Int>> = map.toMap(LinkedHashMap())

    companion object {
        val EMPTY: FlagMap = FlagMap(emptySet(), emptyMap())
    }
}
