/*
 * Resumes the waiting coroutine with the first activity that reaches onResumed after this callback
 * is registered, then removes itself from the application's lifecycle callbacks.
 */
package com.fenvevia.base.util

import android.app.Activity
import android.app.Application
import com.fenvevia.base.util.app.ActivityLifecycleCallbacksAdapter
import kotlinx.coroutines.CancellableContinuation

class ActivityResumeCallback(
    private val continuation: CancellableContinuation<Activity>,
    private val application: Application
) : ActivityLifecycleCallbacksAdapter() {
    override fun onActivityResumed(activity: Activity) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(activity))
        }
        // Unregisters even when the continuation was already cancelled or resumed, so one
        // registration fires at most once.
        application.unregisterActivityLifecycleCallbacks(this)
    }
}
