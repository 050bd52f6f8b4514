/*
 * Holds an ErrorResult together with ended and result fields, and gives the holder value equality,
 * a matching hash and a readable string over all three fields.
 */
package app.errorhandling

import com.fenvevia.base.util.error.ErrorResult

class ErrorResultEntry(
    val errorResult: ErrorResult
) {

    /**
     * Both fields are fixed at false and null here, so two entries compare equal exactly when
     * their errorResult values are equal.
     */
    val ended: Boolean = false
    val result: Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorResultEntry) {
            return false
        }
        val entry: ErrorResultEntry = other
        if (errorResult != entry.errorResult) {
            return false
        }
        if (ended != entry.ended) {
            return false
        }
        if (result != entry.result) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return ((errorResult.hashCode() * 31 + ended.hashCode()) * 31) + (result?.hashCode()
            ?: 0)
    }

    override fun toString(): String {
        return "Entry(errorResult=$errorResult, ended=$ended, result=$result)"
    }
}
