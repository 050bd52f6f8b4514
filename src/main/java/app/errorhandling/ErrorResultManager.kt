/*
 * Turns throwables into ErrorResult values and reports them to the handler's debug bus. adaptError
 * is the shared path: report and reportIfServerError both call it, then pass the result to
 * handleErrorResult, either always or only for server errors.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.errorhandling

import com.fenvevia.base.network.encrypt.params.LazyValueDelegateAlt
import com.fenvevia.base.util.adapter.DefaultDataAdapter
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.error.ErrorResult
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ErrorResultManager
(
    private val handler: ErrorResultHandler
) {

    private val logger = ErrorResult.logger.withTag("ErrorResultManager")

    val adapters: DefaultDataAdapter = DefaultDataAdapter()

    fun adaptError(throwable: Throwable): ErrorResult {
        logger.error("Adapt error: $throwable")
        return when (throwable) {
            is ErrorResultOwner -> throwable.errorResult
            else -> {
                // A throwable that is not an owner goes through a converter looked up by its
                // runtime class; with no converter, or no owner from it, ErrorResult.UNKNOWN is
                // used, and wrapError returns a copy that carries the throwable.
                val dataAdapter = adapters.findConverter(throwable.javaClass as Class<Any>)
                val converted = (if (dataAdapter != null) dataAdapter.convert(throwable) else null) as ErrorResultOwner?
                val owner: ErrorResultOwner = converted ?: ErrorResult.UNKNOWN
                owner.wrapError(throwable)
            }
        }
    }

    fun handleErrorResult(result: ErrorResult) {
        handler.debugBus.info("handleErrorResult: ${result.errorResult}")
    }

    // Cancellations are only logged at debug level and never reach the handler.
    fun report(throwable: Throwable) {
        when (throwable) {
            is CancellationException -> logger.debug("Cancellation: $throwable")
            else -> handleErrorResult(adaptError(throwable))
        }
    }

    fun reportIfServerError(throwable: Throwable) {
        val errorResult = adaptError(throwable)
        if (errorResult.isServerError()) {
            handleErrorResult(errorResult)
        }
    }

    companion object {
        /**
         * Resolved from the global DI module on first access.
         */
        val instance: ErrorResultManager by LazyValueDelegateAlt(lazy {
            DiGlobalModule.get<ErrorResultManager>()
        }, 1)
    }
}
