/*
 * Adds StoreObserver helpers for reading with a fallback, storing a fallback when absent, and
 * rewriting a present value.
 */
package com.fenvevia.base.util.store

suspend inline fun <reified T> StoreObserver.getOrElse(defaultValue: () -> T): T where T : Any = get() ?: defaultValue()

suspend inline fun <reified T> StoreObserver.getOrPut(defaultValue: () -> T): T where T : Any =
    get() ?: defaultValue().also { write(it) }

/**
 * An absent value skips both transform and write, but a null transform result is still written.
 */
suspend inline fun <reified T> StoreObserver.update(crossinline transform: (T) -> T?): T? where T : Any =
    get<T>()?.let { current -> transform(current).also { write(it) } }
