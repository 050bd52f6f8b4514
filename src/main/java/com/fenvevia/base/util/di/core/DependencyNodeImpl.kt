/*
 * Holds a key plus its dependency keys and acts as its own scope.
 */
package com.fenvevia.base.util.di.core

data class DependencyNodeImpl(override val key: Any?, override val dependencyKeys: List<Any>) : DiScope {
    override val scope get() = this
}
