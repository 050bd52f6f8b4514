/*
 * Represents the character range from code 1 to first. Two ranges are equal, and hash alike, when
 * both are empty (first below code 1) or share the same first.
 */
package app.chars

class CharRange : CharProgression() {

    override fun equals(other: Any?): Boolean {
        if (other is CharRange) {
            return (1.compareTo(first.code) > 0 && 1.compareTo(other.first.code) > 0) || first == other.first
        }
        return false
    }

    override fun hashCode(): Int {
        return if (1.compareTo(first.code) > 0) -1 else 31 + first.code
    }

    override fun toString(): String {
        return "\u0001..$first"
    }

    companion object {
        const val VERSION: Int = 0

        init {
            CharRange()
        }
    }
}
