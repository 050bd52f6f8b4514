/*
 * Contributes a DI module, found through AutoService, that registers the RxJava3 call adapter
 * factory under the name "rxjava3". At launch it also installs a global RxJava error handler that
 * routes otherwise undeliverable errors to the app's error result manager.
 */
package com.fenvevia.base.network.rxjava3

import com.fenvevia.base.network.encrypt.exception.CustomExceptionHandler
import com.fenvevia.base.util.di.app.onLaunch
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModule.Owner
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.di.core.providedAs
import com.google.auto.service.AutoService
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import retrofit2.CallAdapter

@AutoService(DiModule::class)
internal class NetworkRxJava3Module : Owner {
    /**
     * lazy builds the container once, on first access to module.
     */
    override val module by lazy {
        DiContainer.single {
            provide("") {
                NetworkRxJava3CallAdapterFactory()
            }.providedAs<CallAdapter.Factory>("rxjava3")
            onLaunch {
                // RxJavaPlugins calls this handler for errors RxJava cannot deliver downstream;
                // without one, such errors are thrown on the emitting thread.
                RxJavaPlugins.setErrorHandler(ActionConsumer<Throwable> { throwable ->
                    // Report the original error instead of the wrapper for missing onError handlers
                    val cause = (throwable as? OnErrorNotImplementedException)?.cause ?: throwable
                    // Each error is first adapted into a result, then passed to handleErrorResult,
                    // so adaptError must run before handling.
                    val result = cause.let {
                        CustomExceptionHandler.instance.errorResultManager.adaptError(it)
                    }
                    CustomExceptionHandler.instance.errorResultManager.handleErrorResult(result)
                })
            }
        }
    }
}
