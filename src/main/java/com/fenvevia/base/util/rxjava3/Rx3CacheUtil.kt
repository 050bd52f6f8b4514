/*
 * Runs a suspending source and wraps its value in a CacheResult, writing each non-null value to a
 * store keyed by StoreKey and reading the stored value back when the source throws or returns
 * null. The public entry builds the store accessor from the injected data factory and logs the
 * outcome, while the private implementation chooses between a fresh value, a cached value, a
 * rethrown error or null.
 */
package com.fenvevia.base.util.rxjava3

import com.fenvevia.aeri.core.constants.ServiceFactory
import com.fenvevia.base.network.encrypt.params.LazyValueDelegateAlt
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.error.ErrorResult
import com.fenvevia.base.util.store.AsyncStoreAccessor
import com.fenvevia.base.util.store.AsyncStoreDataFactory
import com.fenvevia.base.util.store.AsyncStoreDataFactoryImpl
import com.fenvevia.base.util.store.StoreKey
import kotlin.coroutines.cancellation.CancellationException

object Rx3CacheUtil {
    private val logger = CommonUtils.log.withTag("Store.Rx3CacheUtil")
    private val dataFactory: AsyncStoreDataFactory by LazyValueDelegateAlt(lazy(ServiceFactory(DiGlobalModule, 4)), 1)

    suspend fun fallbackCacheResult(key: StoreKey, source: suspend () -> Any?): CacheResult<*>? {
        logger.debug("fallbackCacheResult start: key=$key")
        // The factory is cast to AsyncStoreDataFactoryImpl on each call, so a binding of another
        // type throws ClassCastException here.
        return fallbackCacheResultImpl(AsyncStoreAccessor(dataFactory as AsyncStoreDataFactoryImpl, key), source).also {
            logger.debug("fallbackCacheResult end: isFromCache=${it?.isFromCache}, key=$key")
        }
    }

    // Stores a fresh source value; falls back to the stored value when the source fails or yields null.
    private suspend fun fallbackCacheResultImpl(
        store: AsyncStoreAccessor,
        source: suspend () -> Any?
    ): CacheResult<*>? {
        // runCatching also captures CancellationException, which is rethrown just below so the
        // caller's cancellation still propagates.
        val sourceResult = runCatching<CacheResult<*>?> {
            source()?.let { result ->
                ErrorResult.tryOrNull { store.write(result) }
                CacheResult(false, result)
            }
        }
        (sourceResult.exceptionOrNull() as? CancellationException)?.let { throw it }
        // Source returns X gives CacheResult(false, X); source throws or returns null while the
        // store holds Y gives CacheResult(true, Y).
        val cacheResult = sourceResult.getOrNull()
            ?: ErrorResult.tryOrNull { store.read() }?.let { CacheResult(true, it) }
        // A cached hit masks a source exception, which is only logged as a warning.
        if (cacheResult != null) {
            sourceResult.exceptionOrNull()?.let { e ->
                logger.warn("fallbackCacheResult source error: $e")
            }
            return cacheResult
        }
        // With nothing cached, a source exception is rethrown, and a null source result yields
        // null.
        sourceResult.exceptionOrNull()?.let { e -> throw e }
        return null
    }
}
