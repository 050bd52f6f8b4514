package com.fenvevia.base.util.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CoroutineScopesInvokeOnCancellation(
    private val handler: (Throwable?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    // Suspends until cancelled, then runs the handler.
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing ever resumes cont, so invoke never returns normally; cancellation ends it with
        // CancellationException.
        suspendCancellableCoroutine<Unit> { cont -> cont.invokeOnCancellation(handler) }
    }
}

/** Runs [handler] once this scope is cancelled. */
fun CoroutineScope.invokeOnCancel(handler: (Throwable?) -> Unit): Job = launch { CoroutineScopesInvokeOnCancellation(handler)(this) }
