/*
 * Starts the base utilities once per process. initialize builds an AppConfig, stores the
 * application, and launches doInit in the background the first time it is called. doInit fills in
 * config defaults and lifecycle tracking through applicationCreated, starts moduleA, then waits up
 * to 2 seconds for CommonUtilsInitializer.initJob. Next it runs two branches in parallel: one
 * initializes DiGlobalModule, the other waits for a resumed activity, starts moduleB and runs the
 * AppScopeBase launch stage. moduleC starts only after both branches finish.
 */
package com.fenvevia.base.util

import android.app.Activity
import android.app.Application
import android.os.Process
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.aeri.core.util.MyLifecycleHandler
import com.fenvevia.base.util.app.AppBrand
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.app.AppFlags
import com.fenvevia.base.util.app.ProcessUtil
import com.fenvevia.base.util.di.app.AppLazyHolder
import com.fenvevia.base.util.di.app.AppScopeBase
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.app.initialize
import com.fenvevia.base.util.di.app.launchStage
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.lang.DiServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 基础模块启动器
 */
object CommonUtilsModule : DiModule.Owner {
    private val logger = CommonUtils.log.createLogger("CommonUtilsModule")

    /**
     * Guards initialize so that repeated calls launch doInit at most once, though the config and
     * scope are still built on every call.
     */
    private val initStarted = AtomicBoolean(false)

    override val module get() = DiGlobalModule

    fun initialize(
        application: Application,
    ) {
        val appConfig = AppConfig.create(application)
        // Only appConfig is set here, so applicationCreated falls back to its defaults for the
        // log, the SPI switch and the activity control.
        val options = Options(appConfig, null, null, null, null, null)
        ContextUtil.application = application
        Process.myTid()
        val coroutineDispatcher = Dispatchers.Default
        val coroutineScope = CoroutineScope(coroutineDispatcher)
        if (initStarted.compareAndSet(false, true)) {
            // The scope is not kept, so initialize returns before any init work finishes.
            coroutineScope.launch { doInit(application, options) }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun doInit(application: Application, options: Options) {
        val t0 = System.currentTimeMillis()
        // ===== applicationCreated =====
        val activityControl = applicationCreated(options, application)

        val t1 = System.currentTimeMillis()
        logger.info("init launch - costs ${t1 - t0}ms")

        AppLazyHolder.moduleA.value.start()

        // 等待applicationCreated完成（带超时）
        val ready = withTimeoutOrNull(2000) { CommonUtilsInitializer.initJob.join() }
        if (ready == null) {
            logger.info("init applicationCreated timeout, processName=${ProcessUtil.getProcessName(application)}")
        }

        // ===== onAppStart: 初始化其他组件 =====
        coroutineScope {
            launch {
                // 初始化
                DiGlobalModule.initialize()
            }

            launch {
                // 等待当前Activity进入 onResume
                awaitLaunchActivity(application, activityControl)

                logger.info("init delayed - costs ${System.currentTimeMillis() - t0}ms")
                AppLazyHolder.moduleB.value.start()

                // 初始化 DI 依赖注入
                DiGlobalModule.launchStage(typeOf<AppScopeBase>().javaType)
            }
        }

        logger.info("init complete - costs ${System.currentTimeMillis() - t0}ms")
        AppLazyHolder.moduleC.value.start()
    }

    private suspend fun awaitLaunchActivity(
        application: Application,
        activityControl: ActivityControl
    ): Activity = withContext(Dispatchers.Main) {
        val currentAct = activityControl.currentActivity
        // Only a ComponentActivity exposes a lifecycle state here, so any other activity type
        // takes the waiting path even if it is already resumed.
        if (currentAct is ComponentActivity && currentAct.lifecycle.currentState == Lifecycle.State.RESUMED) {
            currentAct
        } else {
            // 等待 onResume 回调，取消时注销回调
            suspendCancellableCoroutine<Activity> { cont ->
                val callback =
                    ActivityResumeCallback(cont, application)
                application.registerActivityLifecycleCallbacks(callback)
                // If the waiting coroutine is cancelled, the callback is removed so it does not
                // stay registered on the application.
                cont.invokeOnCancellation(
                    LifecycleCallbackUnregister(
                        application,
                        callback
                    )
                )
            }
        }
    }

    private fun applicationCreated(options: Options, application: Application): ActivityControl {
        // initialize always passes a non-null appConfig, so the create fallback only serves
        // Options built elsewhere.
        val appConfig = options.appConfig ?: AppConfig.create(application)
        // 必填
        if (appConfig.packageName == null) {
            appConfig.packageName = application.packageName
        }
        // A versionCode of 0 is treated as unset and read from the package.
        if (appConfig.versionCode == 0) {
            appConfig.versionCode = AppUtils.getVersionCode(application)
        }
        if (appConfig.versionName == null) {
            appConfig.versionName = AppUtils.getVersionName(application)
        }
        if (appConfig.appBrand == null) {
            // Package names with no matching brand fall back to SUPER.
            appConfig.appBrand =
                AppBrand.findByPackageName(application.packageName) ?: AppBrand.SUPER
        }

        val isDebug = appConfig.isDebug
        val log = options.log ?: LogAdapter(0)

        AppFlags.enabled = isDebug

        // 开关
        DiServiceLoader.enableRegistry = options.isSpiTransformEnabled ?: false

        val defaultActivityControl = options.activityControl ?: ActivityControl()
        ContextUtil.aeriConfig = defaultActivityControl
        // 使用 CAS 保证生命周期回调只注册一次
        if (MyLifecycleHandler.initialized.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(
                MyLifecycleHandler(defaultActivityControl)
            )
        }

        // This runs before DiGlobalModule.initialize is launched in doInit, so the module is
        // configured first.
        DiGlobalModule.configure(
            ModuleUpdater(
                isDebug,
                application,
                options,
                defaultActivityControl,
                log,
                appConfig
            )
        )

        return defaultActivityControl
    }
}
