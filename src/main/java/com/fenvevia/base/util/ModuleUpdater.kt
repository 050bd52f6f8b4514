/*
 * Configures a module builder in a fixed order: it sets the debug flag, installs the common
 * module, and then passes a wrapper of the builder to SingletonRegistrar with the same application
 * values, so those singletons are registered after the common module.
 */
package com.fenvevia.base.util

import android.app.Application
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.core.DiModuleBuilder

class ModuleUpdater(
    val debug: Boolean,
    val application: Application,
    val options: Options,
    val activityControl: ActivityControl,
    val logAdapter: LogAdapter,
    val appConfig: AppConfig?
) : (DiModuleBuilder) -> Unit {

    override fun invoke(builder: DiModuleBuilder) {
        builder.debug(debug)
        builder.install(CommonModule)
        val singleBuilder = builder.wrapper()
        SingletonRegistrar(application, options, activityControl, logAdapter, appConfig).invoke(singleBuilder)
    }
}
