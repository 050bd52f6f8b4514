/*
 * Registers a dependency module that binds the app constants and brand. It also exposes named
 * debug-bus channels that report app state or drive the app: a foreground check, restarting the
 * package or the process, bringing the task to the front, forcing a crash, opening system settings
 * screens and logging brands. Each channel body pulls what it needs with get and returns a result,
 * or Unit when there is nothing to report. The restart and task channels share ActivityControl's
 * taskId and its activity list, so running restartPackage leaves moveTaskToFront with no task to
 * move.
 */
package com.fenvevia.base.util.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.aeri.core.util.MyLifecycleHandler
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.debug.DebugBusSession
import com.fenvevia.base.util.debug.provideDebugBusChannel2
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.keyOf
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.di.core.providedAs
import com.fenvevia.base.util.di.core.single
import com.fenvevia.base.util.error.ErrorResult
import com.google.auto.service.AutoService
import crash.CrashReporter
import intents.startActivitySafely
import support.openAppSettings

/**
 * AutoService lists this class in the META-INF services file for DiModule, so a ServiceLoader
 * lookup of that interface can find it.
 */
@AutoService(DiModule::class)
class CommonAppModule: DiModuleRegistrar {
    override val order: Int get() = -1

    override val scope: DiScope get() = keyOf(this)

    override val subModules: List<DiModuleRegistrar> = emptyList()

    override fun DiModuleBuilder.buildSubModule() {
        // The implementation is also exposed under its AppConstants type.
        provide { AppConstantsImpl() }.providedAs<AppConstants>()
        single<AppBrand> { AppConfig.getInstance().appBrand }
        provideDebugBusChannel2("commonUtils.isAppInForeground") {
            // The app counts as foreground while more resumes than pauses have been counted, for
            // example 3 resumed and 2 paused gives true.
            MyLifecycleHandler.resumedCount > MyLifecycleHandler.pausedCount
        }
        provideDebugBusChannel2("commonUtils.restartPackage") {
            val activityControl = get<ActivityControl>()
            val context = get<Context>()
            activityControl.logger.info("restartPackage")
            // Clearing taskId here means a later moveTaskToFront returns false until taskId is set
            // again.
            activityControl.taskId = null
            // A predicate that always returns true selects every activity ActivityControl tracks.
            activityControl.finishActivities { true }
            activityControl.logger.info("finishAllStateActivity")

            val activities = activityControl.activities
            // map copies the live activities into a new list first, so removeIf can change the
            // original list while forEach walks the copy; references whose get returns null are
            // dropped by filterNotNull.
            activities.map { activityRef ->
                activityRef.get()
            }.filterNotNull().forEach { activity ->
                activity.finish()
                activities.removeIf { activityRef ->
                    activityRef.get() == activity
                }
            }
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // removes whatever is left in the task; if there is no launch intent, nothing is
            // started.
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }?.let { intent ->
                context.startActivity(intent)
            }
            Unit
        }
        provideDebugBusChannel2("commonUtils.restartProcess") { args ->
            val activityControl = get<ActivityControl>()
            // An empty argument string becomes null, so the package's default launch intent is
            // used; otherwise the argument is parsed as an intent URI.
            val launchIntent = args.ifEmpty { null }?.let { Intent.parseUri(it, Intent.URI_INTENT_SCHEME) }
            activityControl.logger.info("restartProcess: launchIntent=$launchIntent")
            try {
                val context: Context = ContextUtil.getApplication()
                val intentToUse = launchIntent
                    ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
                if (intentToUse != null) {
                    intentToUse.putExtra("REBOOT", "reboot")
                    intentToUse.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // The activity is started before exitApp, so the relaunch request is already
                    // issued when the app exits; if no intent exists, the app is neither
                    // relaunched nor exited.
                    context.startActivity(intentToUse)
                    activityControl.exitApp()
                }
            } catch (e: Throwable) {
                // Failures are logged and sent to the crash reporter instead of being rethrown,
                // and the channel still returns Unit.
                ErrorResult.logger.tag("tryOrNull").logException(e)
                CrashReporter.instance.report(e)
            }
            Unit
        }
        provideDebugBusChannel2("commonUtils.moveTaskToFront") {
            val activityControl = get<ActivityControl>()
            // The result is true only when a taskId is stored and the moveTaskToFront call returns
            // without throwing.
            var moved = false
            activityControl.logger.info("moveTaskToFront: taskId=${activityControl.taskId}")
            val taskId = activityControl.taskId
            if (taskId != null) {
                try {
                    val application: Application = ContextUtil.getApplication()
                    // If the ActivityManager service is missing, the !! throws, the catch below
                    // logs it and moved stays false; MOVE_TASK_WITH_HOME places the home screen
                    // behind the task.
                    ContextCompat.getSystemService(application, ActivityManager::class.java)!!
                        .moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME)
                    moved = true
                } catch (e: Exception) {
                    activityControl.logger.error(e)
                }
            }
            moved
        }
        provideDebugBusChannel2("commonUtils.crash") {
            val handler = get<Handler>()
            // The exception is thrown later on the handler's thread, outside this channel call, so
            // it is not caught here.
            handler.post { throw RuntimeException() }
            Unit
        }
        provideDebugBusChannel2("commonUtils.setApp") {
            openAppSettings(get<Context>())
            Unit
        }
        provideDebugBusChannel2("commonUtils.setDev") {
            val context = get<Context>()
            startActivitySafely(
                context,
                Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            Unit
        }
        provideDebugBusChannel2("commonUtils.setLocale") {
            val context = get<Context>()
            startActivitySafely(
                context,
                Intent(Settings.ACTION_LOCALE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            Unit
        }
        provideDebugBusChannel2("commonUtils.setNotification") {
            val context = get<Context>()
            when {
                // From API 26 the app's own notification screen is opened for this package; older
                // versions fall back to the general app settings.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> startActivitySafely(
                    context,
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                else -> openAppSettings(context)
            }
            Unit
        }
        provideDebugBusChannel2("commonUtils.currentAppBrand") {
            val logger = DebugBusSession.loggerProvider.resolveLogger()
            val appBrand: AppBrand = AppConfig.getInstance().appBrand
            logger.debug("appBrand=$appBrand")
            // The brand channels return the logger they wrote to rather than Unit.
            logger
        }
        provideDebugBusChannel2("commonUtils.currentVehicleBrand") {
            val logger = DebugBusSession.loggerProvider.resolveLogger()
            logger.debug("vehicleBrand=${AppBrand.currentVehicleBrand()}")
            logger
        }
    }
}
