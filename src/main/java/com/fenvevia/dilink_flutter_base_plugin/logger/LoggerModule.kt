package com.fenvevia.dilink_flutter_base_plugin.logger

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.diModule
import com.fenvevia.dilink_flutter_base_plugin.logger.impl.NativeLoggerApiImpl
import com.google.auto.service.AutoService

@AutoService(DiContainer::class)
class LoggerModule : DiModule.Owner {
    override val container: DiContainer by lazy {
        diModule {
            single<LoggerApi2> {
                // Each get() is resolved by the type of the matching NativeLoggerApiImpl
                // constructor parameter, so all four types must be registered in the container.
                NativeLoggerApiImpl(get(), get(), get(), get())
            }
        }
    }
}
