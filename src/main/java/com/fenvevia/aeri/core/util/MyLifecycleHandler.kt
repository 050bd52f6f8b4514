/*
 * Watches the lifecycle of every activity and logs each callback, keeping counters and references
 * in the companion object so all instances share them. On resume the activity is stored as a weak
 * reference in pushConfig.currentActivity. For classes whose name contains "com.fenvevia.aeri" and
 * not "PushActivity", it is also stored in pendingActivity, so stored activities can still be
 * collected. Start and stop move startedCount, and appStartTime is recorded whenever that count
 * rises from zero. Each created FragmentActivity gets a fragment callback that logs fragment
 * events.
 */
package com.fenvevia.aeri.core.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.base.util.CommonUtils
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class MyLifecycleHandler(
    val pushConfig: ActivityControl
) : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * startedCount rises on every start and falls on every stop, so it counts activities
         * currently started. resumedCount and pausedCount only ever increase.
         */
        var startedCount = 0
        var resumedCount = 0
        var pausedCount = 0
        /**
         * Wall-clock milliseconds at which startedCount last went from 0 to 1.
         */
        var appStartTime = 0L
        var pendingActivity: WeakReference<Activity>? = null

        val initialized = AtomicBoolean(false)
        val logger = CommonUtils.log.withTag("MyLifecycleHandler")

        fun logFragmentEvent(handler: MyLifecycleHandler, msg: String, fragment: Fragment) {
            val msg = "$msg==> #${fragment.tag} ${fragment.javaClass.name}"
            logger.debug(msg)
        }

        fun logActivityEvent(activity: Activity, msg: String) {
            val msg = "$msg==> #${activity.taskId} ${activity.localClassName}"
            logger.debug(msg)
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        logActivityEvent(activity, "onActivityCreated")
        if (activity is FragmentActivity) {
            val handler = this
            val callback = object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
                    super.onFragmentAttached(fm, fragment, context)
                    logFragmentEvent(handler,"onFragmentAttached", fragment)
                }
                override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                    super.onFragmentStarted(fm, fragment)
                    logFragmentEvent(handler,"onFragmentStarted", fragment)
                }

                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    fragment: Fragment,
                    view: View,
                    savedInstanceState: Bundle?
                ) {
                    super.onFragmentViewCreated(fm, fragment, view, savedInstanceState)
                    logFragmentEvent(handler,"onFragmentViewCreated", fragment)
                }

                override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                    super.onFragmentResumed(fm, fragment)
                    logFragmentEvent(handler,"onFragmentResumed", fragment)
                }
            }

            // The true flag also delivers events for child fragments nested inside other
            // fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                callback,
                true
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        logActivityEvent(activity,"onActivityDestroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        logActivityEvent(activity,"onActivityPaused")
        pausedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        logActivityEvent(activity, "onActivityResumed")
        // Replaced on every resume, whatever the class, so it always points to the most recently
        // resumed activity.
        pushConfig.currentActivity = WeakReference(activity)
        pushConfig.logger.debug("setCurrentPushActivity==>${activity.localClassName}")
        val clazzName = activity.javaClass.name
        // This is a plain substring match on the full class name. For example,
        // com.fenvevia.aeri.ui.HomeActivity qualifies, but com.fenvevia.aeri.PushActivity does
        // not.
        if (clazzName.contains("com.fenvevia.aeri")
            && !clazzName.contains("PushActivity")) {
            pendingActivity = WeakReference(activity)
        }
        resumedCount++
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logActivityEvent(activity,"onActivitySaveInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        logActivityEvent(activity,"onActivityStarted")
        // If a new activity starts before the previous one stops, the count goes 1, 2, 1 and the
        // time is kept. It is reset only after the count has dropped back to zero.
        if(startedCount == 0) {
            appStartTime = System.currentTimeMillis()
        }
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        logActivityEvent(activity,"onActivityStopped")
        startedCount--
    }

}
