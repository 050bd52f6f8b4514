package com.fenvevia.dilink_flutter_base_plugin.permission

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.diModule
import com.google.auto.service.AutoService

@AutoService(DiContainer::class)
class PermissionModule : DiModule.Owner {
    /**
     * by lazy builds the module only when container is first read. PermissionImpl is not
     * registered before that.
     */
    override val container: DiContainer by lazy {
        diModule {
            single<PermissionApi> {
                PermissionImpl()
            }
        }
    }
}
