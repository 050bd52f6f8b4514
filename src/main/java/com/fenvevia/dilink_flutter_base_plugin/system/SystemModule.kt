/*
 * Registers SystemImpl as the single SystemApi in a lazily built DI container, with its one
 * constructor argument resolved from the same container by get().
 */
package com.fenvevia.dilink_flutter_base_plugin.system

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.diModule
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.single
import com.google.auto.service.AutoService

@AutoService(DiModule::class)
class SystemModule : DiModule.Owner {
    override val module: DiContainer by lazy {
        diModule {
            single<SystemApi> {
                SystemImpl(get())
            }
        }
    }
}
