/*
 * Builds one of three values on demand, chosen by id. Id 0 yields a StateFlow of network
 * connectivity driven by NetworkStateCallback in the CoroutineScope obtained from DiGlobalModule.
 * Id 1 yields a Handler on the main looper. Any other id wraps the StateFlow held in
 * NetStatusUtil.lazyNetStatus as an RxJava Observable.
 */
package com.fenvevia.base.util

import android.os.Handler
import com.fenvevia.base.util.di.app.DiGlobalModule
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx3.asObservable

// Lazy initializers, selected by id.
class LazyProvider(private val id: Int) : Function0<Any?> {
    @OptIn(ExperimentalStdlibApi::class, FlowPreview::class)
    override fun invoke(): Any? {
        when (this.id) {
            0 -> {
                val scopeType = typeOf<CoroutineScope>()
                val result = DiGlobalModule.getProvider(scopeType.javaType).get<Any?>("")
                // A failed lookup rethrows its stored error, so a missing CoroutineScope stops
                // initialization instead of producing null.
                val scope = result.getOrElse { error ->
                    if (scopeType.isMarkedNullable) {
                        throw NullPointerException("null cannot be cast to non-null type kotlinx.coroutines.CoroutineScope")
                    }
                    throw error
                } as CoroutineScope
                val manager = NetworkUtil.getConnectivityManager(ContextUtil.getApplication())
                // Without a ConnectivityManager the status starts false and nothing here ever
                // updates it.
                val x3 = if (manager == null) {
                    MutableStateFlow(false)
                } else {
                    // The callback is registered only while the flow is collected, and awaitClose
                    // unregisters it on cancellation. Eagerly starts collection in scope at once,
                    // seeded by isNetworkConnected(). Repeats are dropped, and a burst within 50
                    // ms publishes only its last value: lost and then available 20 ms apart
                    // publishes only true.
                    callbackFlow {
                        val callback = NetworkStateCallback(this)
                        manager.registerDefaultNetworkCallback(callback)
                        awaitClose { manager.unregisterNetworkCallback(callback) }
                    }.distinctUntilChanged()
                        .debounce(50.milliseconds)
                        .stateIn(scope, SharingStarted.Eagerly, NetworkUtil.isNetworkConnected())
                }
                return x3
            }
            // Work posted to this Handler runs on the UI thread.
            1 -> return Handler(ContextUtil.application.mainLooper)
            else -> {
                // The cast requires lazyNetStatus to hold a StateFlow<Boolean>; any other value
                // throws ClassCastException.
                return (NetStatusUtil.lazyNetStatus.value as StateFlow<Boolean>).asObservable()
            }
        }
    }
}
