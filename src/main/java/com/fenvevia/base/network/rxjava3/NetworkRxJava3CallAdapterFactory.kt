/*
 * Retrofit call adapter factory that turns service methods returning RxJava3 types into reactive
 * streams. get() checks the raw return type and takes the response type from its first type
 * argument. It then hands ResponseCallAdapter a lambda that converts a shared Observable into the
 * requested shape. adapt() builds that Observable for each call, subscribing on the IO scheduler
 * and delivering on the Android main thread.
 */
package com.fenvevia.base.network.rxjava3

import adapter.ResponseCallAdapter
import app.dispatch.DelegatingHandler
import com.fenvevia.base.network.util.InternalHttpUtils
import com.fenvevia.base.network.util.NetworkCoreLogs
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

internal class NetworkRxJava3CallAdapterFactory : CallAdapter.Factory() {
    /**
     * Only these five raw return types are claimed; any other type makes get() return null.
     */
    private val supportedTypes = setOf(
        Flowable::class.java,
        io.reactivex.rxjava3.core.Observable::class.java,
        Single::class.java,
        Maybe::class.java,
        Completable::class.java,
    )
    private val subscribeScheduler: Scheduler =
        Schedulers.io()
    private val observeScheduler: Scheduler = AndroidSchedulers.mainThread()

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val c: Class<*> = getRawType(returnType)
        // Returning null tells Retrofit to try the next registered adapter factory.
        if (c !in supportedTypes) return null
        // Completable is checked first because it has no type argument, so it gets a Void response
        // type and only signals completion or error.
        if (c == Completable::class.java) {
            return ResponseCallAdapter<Any>(
                Void::class.java,
                factory = { call: Call<*> ->
                    val upstream = adapt(call)
                    upstream.ignoreElements()
                },
            )
        }
        var observableType = run {
            (returnType as? ParameterizedType)?.let {
                // For Single<List<String>> this yields List<String>; a wildcard argument resolves
                // to its upper bound.
                getParameterUpperBound(0, it)
            } ?: let {
                // A raw return type such as a bare Single is not rejected; it is logged and falls
                // back to Any.
                logger.warn("Return type must be parameterized as ${c}<T>")
                Any::class.java
            }
        }
        // The lambda runs per call, so every subscription chain starts from a fresh Observable
        // built by adapt().
        return ResponseCallAdapter<Any>(
            responseType = observableType,
            factory = { call: Call<*> ->
                val upstream = adapt(call)
                when (c) {
                    Flowable::class.java -> upstream.toFlowable(BACK_PRESSURE_STRATEGY)
                    // singleOrError signals an error if the request emits nothing or more than one
                    // item.
                    Single::class.java -> upstream.singleOrError()
                    // singleElement completes empty when no item arrives and signals an error on a
                    // second item.
                    Maybe::class.java -> upstream.singleElement()
                    Completable::class.java -> upstream.ignoreElements()
                    else -> upstream
                }
            },
        )
    }

    /**
     * observeOn is given delayError=false, so an error can overtake items still queued for the
     * main thread, and the buffer size is Flowable.bufferSize().
     */
    private fun adapt(
        call: Call<*>
    ): Observable<Any> {
        // Any upstream error is replaced by the result of InternalHttpUtils.unwrapIOException
        // before it reaches subscribers.
        val upstream = Observable.create<Any>(DelegatingHandler(call, 0))
            .onErrorResumeNext { throwable: Throwable ->
                InternalHttpUtils.unwrapIOException(throwable).let {
                    Observable.error<Any>(it)
                }
            }
        // Run the request on the IO scheduler and deliver results on the main thread
        return upstream
            .subscribeOn(subscribeScheduler)
            .observeOn(
                observeScheduler,
                false,
                Flowable.bufferSize()
            )
    }

    internal companion object {
        /**
         * NetworkRxJava3CallAdapterFactory logger
         */
        val logger = NetworkCoreLogs.networkCoreLogger.getLogger("NetworkRxJava3CallAdapterFactory")
        /**
         * LATEST keeps only the newest pending item when a Flowable subscriber requests more
         * slowly than items arrive.
         */
        private val BACK_PRESSURE_STRATEGY = BackpressureStrategy.LATEST
    }
}
