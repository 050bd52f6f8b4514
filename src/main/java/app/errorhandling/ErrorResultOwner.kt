package app.errorhandling

import com.fenvevia.base.util.error.ErrorResult

/** Has an [ErrorResult]: results, error exceptions and carriers. */
interface ErrorResultOwner {
    val errorResult: ErrorResult
}
