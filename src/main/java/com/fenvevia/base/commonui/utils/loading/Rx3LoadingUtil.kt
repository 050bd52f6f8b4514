/*
 * Shows a loading handle on the main thread, runs the block and then completes the handle.
 * Completion runs in finally under NonCancellable on Main, so it still happens when the block
 * throws or is cancelled.
 */
package com.fenvevia.base.commonui.utils.loading

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun <T> autoCancelLoading(
    loadingHandle: LoadingHandle,
    block:suspend () -> T?
):T? {
    val latch = CallbackContext(loadingHandle, AtomicBoolean(false))
    withContext(Dispatchers.Main) {
        latch.show()
    }
    try {
        return block()
    } finally {
        withContext(NonCancellable + Dispatchers.Main) {
            latch.complete()
        }
    }
}
