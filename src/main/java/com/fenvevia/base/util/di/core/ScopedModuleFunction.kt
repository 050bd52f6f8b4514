/*
 * Initializer for a singleton's lazy value: kind 0 goes through the SingletonFactory's caching
 * create, and other kinds call its delegate directly.
 */
package com.fenvevia.base.util.di.core

class ScopedModuleFunction(
    val factory: SingletonFactory,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val container = p1 as DiContainer
        return when (kind) {
            0 -> factory.create(container)
            else -> factory.delegate.create(container)
        }
    }
}
