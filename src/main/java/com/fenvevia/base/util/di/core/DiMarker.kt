package com.fenvevia.base.util.di.core

/**
 * Returned per Type by DiContainer.getProvider.
 */
interface DiMarker {

    fun <T> getAll(): Collection<T>

    fun <T> get(qualifier: String): Result<T?>
}
