/*
 * Coroutine helpers over LifecycleObservers: one suspends until a given lifecycle event arrives,
 * the other streams each observed event as a Flow that stops observing when collection ends.
 */
package com.fenvevia.base.util.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lifecycle.LifecycleObservers
import kotlin.coroutines.resume

internal suspend fun LifecycleOwner.awaitLifecycleEvent(lifecycleEvent: Lifecycle.Event) {
    withContext(Dispatchers.Main) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val callback = { if (continuation.isActive) continuation.resume(Unit) }
            LifecycleObservers.observeEvents(
                this@awaitLifecycleEvent,
                LifecycleDisposeObserver(this@awaitLifecycleEvent, lifecycleEvent, callback)
            )
        }
    }
}

internal fun LifecycleOwner.lifecycleEventFlow(): Flow<Lifecycle.Event> {

    return callbackFlow {
        // trySend does not suspend, so an event is dropped if the channel buffer is full.
        val disposable = LifecycleObservers.observeEvents(this@lifecycleEventFlow) { _, event ->
            trySend(event)
        }

        // Disposing here ends observation once the collector cancels.
        awaitClose {
            disposable.dispose()
        }
    }
}
