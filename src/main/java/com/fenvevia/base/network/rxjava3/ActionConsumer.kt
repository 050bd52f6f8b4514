/*
 * Wraps a Kotlin lambda as an RxJava3 Consumer that forwards each value to it.
 */
package com.fenvevia.base.network.rxjava3

import io.reactivex.rxjava3.functions.Consumer

internal class ActionConsumer<T : Any>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = action(t)
}
