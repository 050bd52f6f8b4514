package com.fenvevia.base.util.error

import app.errorhandling.ErrorResultManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The coroutine exception handler of the app's CoroutineContext: uncaught coroutine errors go to
 * [ErrorResultManager.report].
 */
class DefaultErrorHandler(private val manager: ErrorResultManager) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        manager.report(exception)
    }
}
