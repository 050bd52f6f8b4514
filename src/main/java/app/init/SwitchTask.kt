/*
 * Runs one of several unrelated small jobs, picked by kind, and returns its result. Each branch
 * casts value to the type that job needs. Callers pass a value and kind that match, then call
 * invoke once to get the result. Kinds 0 to 9 each have their own branch, and any other kind falls
 * through to the string conversion at the end.
 */
package app.init

import android.content.Context
import android.view.ViewConfiguration
import androidx.activity.ComponentActivity
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.DiModuleBuilderImpl
import com.fenvevia.base.util.di.core.ModuleLaunchFunction
import com.fenvevia.base.util.di.core.getRegistry
import com.fenvevia.base.util.rxjava3.CoroutineWorker
import com.fenvevia.base.util.rxjava3.DisposableWrapper
import com.fenvevia.base.util.rxjava3.JobDisposable
import com.fenvevia.base.util.rxjava3.Rx3SchedulerImpl
import com.fenvevia.base.util.store.StoreManager
import lifecycle.ActivityLifecycleObserver
import lifecycle.LifecycleHolder
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

/**
 * Passing a value whose type does not match the branch for its kind fails with ClassCastException
 * inside invoke.
 */
class SwitchTask(@JvmField val value: Any?, @JvmField val kind: Int) : Function0<Any?> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): Any? {
        return when (kind) {
            // Returns the touch slop in pixels, already scaled for the display density of the
            // given context.
            0 -> ViewConfiguration.get(value as Context).scaledTouchSlop
            1 -> {
                (value as ComponentActivity).reportFullyDrawn()
                null
            }
            2 -> {
                // The launch function fills this builder, and the filled builder is the result.
                val builder = DiModuleBuilderImpl()
                (value as ModuleLaunchFunction).invoke(builder)
                builder
            }
            3 -> {
                val job = (value as CoroutineWorker).job
                // Wraps the worker's coroutine Job so that Rx-style disposal code can cancel it.
                DisposableWrapper(JobDisposable(job))
            }
            4 -> {
                // Resolves the registered CoroutineContext, falling back to an empty one
                val kType = typeOf<CoroutineContext>()
                // typeOf<CoroutineContext>() is not nullable, so isMarkedNullable below is false
                // and any failure to resolve is rethrown rather than replaced by the empty
                // context.
                val type: Type = kType.javaType
                val result = DiGlobalModule.getRegistry(type).resolve("")
                var resolved: Any? = null
                val error = result.exceptionOrNull()
                if (error == null) {
                    resolved = result.getOrNull()
                } else if (!kType.isMarkedNullable) {
                    throw error
                }
                // EmptyCoroutineContext is used only when resolution succeeds but yields null.
                val context = (resolved as CoroutineContext?) ?: EmptyCoroutineContext
                val scheduler = value as Rx3SchedulerImpl
                // Context elements are combined left to right, so an element from the scheduler
                // replaces a registry element with the same key.
                CoroutineScope(context.plus(scheduler.schedulerContext).plus(scheduler.jobContext))
            }
            5 -> {
                val store = value as StoreManager
                // The store is opened under one fixed name, passed twice, with a fresh object from
                // the store's factory.
                store.getStore("DiLink_SP", 0, "DiLink_SP", store.factory.create())
            }
            6 -> {
                val holder = value as LifecycleHolder
                holder.lifecycle.addObserver(ActivityLifecycleObserver(holder))
                // Unit is returned rather than null, unlike kind 1.
                Unit
            }
            7 -> value as Type
            // A null value becomes the text "null".
            8 -> (value as String?).toString()
            9 -> {
                val throwable = value as Throwable?
                throwable?.stackTraceToString().toString()
            }
            else -> if (value is Throwable) value.stackTraceToString() else value.toString()
        }
    }
}
