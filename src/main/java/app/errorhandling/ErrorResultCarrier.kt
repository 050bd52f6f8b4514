/*
 * Wraps an ErrorResult in an ErrorResultEntry and exposes it as an ErrorResultOwner through that
 * entry.
 */
package app.errorhandling

import com.fenvevia.base.util.error.ErrorResult

class ErrorResultCarrier(
    errorResult: ErrorResult
) : ErrorResultOwner {

    @JvmField
    val entry = ErrorResultEntry(errorResult)

    override val errorResult: ErrorResult
        get() = entry.errorResult
}
