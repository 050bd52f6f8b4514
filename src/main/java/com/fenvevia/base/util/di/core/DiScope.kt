package com.fenvevia.base.util.di.core

/**
 * A scope is itself a provider, so its getScope can return another scope.
 */
interface DiScope : DiProvider {
    val key: Any?
    val dependencyKeys: List<Any>
}
