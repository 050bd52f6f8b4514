package com.fenvevia.base.util

import android.app.Application
import android.content.Context
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.loadSubModules
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SingletonRegistrar(
    val application: Application,
    val options: Options,
    val activityControl: ActivityControl,
    val logAdapter: LogAdapter,
    val appConfig: AppConfig?
) : (DiModuleBuilder) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(builder: DiModuleBuilder) {
        // The application instance is also bound as Application and Context
        val binding = builder.provide(application.javaClass, "", MultiLambda(application, 0))
        val applicationBinding = binding.bind(typeOf<Application>().javaType, "", binding.provider)
        applicationBinding.bind(typeOf<Context>().javaType, "", applicationBinding.provider)
        builder.provide(typeOf<ActivityControl>().javaType, "", MultiLambda(activityControl, 1))
        builder.provide(typeOf<LogAdapter>().javaType, "", MultiLambda(logAdapter, 2))
        // appConfig may be null here. A null value only fails when AppConfig is resolved, because
        // kind 3 asserts non-null.
        builder.provide(typeOf<AppConfig>().javaType, "", MultiLambda(appConfig, 3))
        loadSubModules(builder)
        // The optional block runs last, after the fixed bindings and the sub-modules.
        options.moduleBlock?.invoke(builder)
    }
}
