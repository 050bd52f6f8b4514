/*
 * Supplies the logger dependency-injection container, built lazily on first read by applying
 * DiModuleBlock(5) to the diModule builder, and registered as a DiModule through AutoService.
 */
package com.fenvevia.dilink_flutter_base_plugin.logger

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.diModule
import com.fenvevia.base.util.store.debug.DiModuleBlock
import com.google.auto.service.AutoService

@AutoService(DiModule::class)
class LoggerModule : DiModule.Owner {
    override val module: DiContainer by lazy {
        // LoggerImplHelper (LogManager's log files) and LoggerApi2 → XlogLoggerImpl
        diModule { DiModuleBlock(5)(this) }
    }
}
