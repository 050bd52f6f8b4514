package com.fenvevia.dilink_flutter_base_plugin.permission

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.diModule
import com.fenvevia.base.util.di.core.single
import app.permissions.PermissionRegistry
import com.google.auto.service.AutoService

@AutoService(DiModule::class)
class PermissionModule : DiModule.Owner {
    /**
     * by lazy builds the module only when it is first read. PermissionRegistry is not
     * registered before that.
     */
    override val module: DiContainer by lazy {
        diModule {
            single<PermissionApi> {
                PermissionRegistry()
            }
        }
    }
}
