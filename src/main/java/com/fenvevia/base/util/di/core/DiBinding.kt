package com.fenvevia.base.util.di.core

/**
 * A factory of one binding; resolves against the container passed in.
 */
fun interface DiBinding {

    fun create(container: DiContainer): Any?

    fun asSingleton(): SingletonFactory = SingletonFactory(this)
}
