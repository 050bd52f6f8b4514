/*
 * Registers MyImpl, built with no arguments, as the single MyApi in a DI container that is built
 * on first read and found through AutoService.
 */
package com.fenvevia.magspace

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.diModule
import com.fenvevia.base.util.di.core.single
import com.google.auto.service.AutoService

@AutoService(DiModule::class)
class MyModule : DiModule.Owner {
    override val module: DiContainer by lazy {
        diModule {
            single<MyApi> {
                MyImpl()
            }
        }
    }
}
