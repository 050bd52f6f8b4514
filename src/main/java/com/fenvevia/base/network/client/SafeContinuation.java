package com.fenvevia.base.network.client;

import com.fenvevia.base.network.util.NetworkCoreLogs;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import logging.Logger2;

import pad.link.MultiTaskRunnable;

/**
 * Wraps a continuation so that a KotlinNullPointerException is logged and becomes a null result
 * instead of reaching the delegate as a failure.
 */
public final class SafeContinuation implements Continuation<Object> {

    public final Continuation<Object> delegate;
    public final Logger2 logger;

    public SafeContinuation(Continuation<Object> delegate) {
        this.delegate = delegate;
        this.logger = NetworkCoreLogs.getLogger("SafeContinuation");
    }

    /**
     * Resumes the delegate; a KotlinNullPointerException is logged and turned into a null result,
     * any other failure is passed on.
     */
    public final void invokeSafely(Object result){
        boolean succeeded = !(result instanceof Result.Failure);
        final Continuation<Object> continuation = this.delegate;
        Object safeResult;
        resumed: {
            if (succeeded) {
                // A throw from the delegate is passed on to the caller; the delegate has already
                // been resumed and is not resumed again.
                continuation.resumeWith(result);
                safeResult = Unit.INSTANCE;
                break resumed;
            }
            // Reached only for a failed input; safeResult then holds the failure.
            safeResult = result;
        }

        // Null when the delegate resumed normally, and then nothing more is done.
        Throwable error = safeResult instanceof Result.Failure ? ((Result.Failure) safeResult).exception : null;
        if (error != null) {
            if (error instanceof KotlinNullPointerException) {
                logger.logError(error);
                // The delegate gets a successful null in place of the exception.
                continuation.resumeWith(null);
            } else {
                Object errorResult = ResultKt.createFailure(error);
                // Any other failure is wrapped again and passed on unchanged in kind.
                continuation.resumeWith(errorResult);
            }
        }
    }

    /**
     * Returns the context of this coroutine.
     */
    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    /**
     * Resumes the execution of the corresponding coroutine passing a successful or failed [result] as the
     * return value of the last suspension point.
     *
     * @param result
     */
    @Override
    public void resumeWith(Object result) {
        final Continuation<Object> continuation = this.delegate;
        // The dispatcher is looked up in the delegate's context, not in a context of this wrapper.
        CoroutineDispatcher sd = (CoroutineDispatcher) continuation.getContext().get(CoroutineDispatcher.Key);
        if (sd != null){
            // With a dispatcher, invokeSafely is handed to its dispatch method inside a
            // MultiTaskRunnable; without one it runs at once on the calling thread.
            sd.dispatch(continuation.getContext(), new MultiTaskRunnable(8,this, result));
        }else {
            invokeSafely(result);
        }
    }
}
