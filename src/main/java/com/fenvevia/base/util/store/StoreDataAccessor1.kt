/*
 * Zero-argument function object that returns the wrapped StoreEntry's get() result on each call.
 */
package com.fenvevia.base.util.store

private class StoreDataAccessor1(private val receiver: StoreEntry<*>) : Function0<Any?> {
    override operator fun invoke(): Any? = receiver.get()
}
