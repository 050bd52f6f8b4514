/*
 * Copies an owner's ErrorResult, attaches the throwable and links the copy to the owner; an
 * ErrorResult passes on its own rawResult instead of itself.
 */
package app.errorhandling

import com.fenvevia.base.util.error.ErrorResult

fun ErrorResultOwner.wrapError(e: Throwable?): ErrorResult {
    var rawResult: ErrorResultOwner? = this
    val errorResult = this.errorResult.copy()
    if (this is ErrorResult) {
        rawResult = this.rawResult
    }
    errorResult.rawResult = rawResult
    errorResult.throwable = e
    return errorResult
}
