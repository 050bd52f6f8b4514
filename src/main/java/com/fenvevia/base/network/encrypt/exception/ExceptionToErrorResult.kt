/*
 * Converts a Throwable into an ErrorResult by passing it to ErrorResultManager.adaptError.
 */
package com.fenvevia.base.network.encrypt.exception

import app.errorhandling.ErrorResultManager
import com.fenvevia.base.util.error.ErrorResult

/**
 * Maps a Throwable to an ErrorResult using ErrorResultManager.
 */
internal class ExceptionToErrorResult(
    private val errorResultManager: ErrorResultManager,
) : (Throwable) -> ErrorResult {
    /**
     * The mapping is left entirely to the injected manager.
     */
    override fun invoke(throwable: Throwable): ErrorResult = errorResultManager.adaptError(throwable)
}
