/*
 * Binds application-level singletons into a module builder, then installs the service modules and
 * any extra module from the options. Each singleton's factory is a MultiLambda that returns the
 * captured value.
 */
package com.fenvevia.base.util

import android.app.Application
import android.content.Context
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.installServiceModules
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
        val binding = builder.bind(application.javaClass, "", MultiLambda(application, 0))
        // Application reuses the factory of the concrete class binding, and Context reuses the
        // factory of the Application binding.
        val applicationBinding = binding.bindFactory(typeOf<Application>().javaType, "", binding.factory)
        applicationBinding.bindFactory(typeOf<Context>().javaType, "", applicationBinding.factory)
        builder.bind(typeOf<ActivityControl>().javaType, "", MultiLambda(activityControl, 1))
        builder.bind(typeOf<LogAdapter>().javaType, "", MultiLambda(logAdapter, 2))
        builder.bind(typeOf<AppConfig>().javaType, "", MultiLambda(appConfig, 3))
        // Service modules are installed after the base bindings, and the optional factory from
        // options runs last; when it is null, nothing more is added.
        builder.installServiceModules()
        (options.moduleFactory as ((DiModuleBuilder) -> Unit)?)?.invoke(builder)
    }
}
