/*
 * Wraps a value with a flag marking whether it came from cache.
 */
package com.fenvevia.base.util.rxjava3

import java.io.Serializable

data class CacheResult<T>(
    val isFromCache: Boolean,
    val value: T,
) : Serializable
