package app.errorhandling

import com.fenvevia.base.util.error.ErrorResult
import logging.Logger2

/**
 * Default handler of the error results that ErrorResultManager handles: they are posted to the log.
 */
class ErrorResultHandler {
    val debugBus: Logger2 = ErrorResult.logger.withTag("ErrorResultHandler")
}
