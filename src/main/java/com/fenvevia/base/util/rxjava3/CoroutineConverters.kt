/*
 * Bridges callback-style code into RxJava by running suspendCancellableCoroutine inside rxSingle
 * or rxMaybe and passing its continuation to a Consumer. The reactive source emits once the
 * callback resumes the continuation, and disposing it cancels the waiting coroutine.
 */
@file:JvmName("CoroutineConverters")

package com.fenvevia.base.util.rxjava3

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.rx3.rxMaybe
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.suspendCancellableCoroutine

// Hands a cancellable continuation to the callback and emits whatever it is resumed with.
fun <T : Any> asSingle(callback: Consumer<CancellableContinuation<T>>): Single<T> = rxSingle {
    suspendCancellableCoroutine { cont ->
        callback.accept(cont)
    }
}

/**
 * Works like asSingle but yields a Maybe, and because T is non-null, resuming with a value always
 * emits success rather than empty.
 */
fun <T : Any> asMaybe(callback: Consumer<CancellableContinuation<T>>): Maybe<T> = rxMaybe {
    suspendCancellableCoroutine { cont ->
        callback.accept(cont)
    }
}
