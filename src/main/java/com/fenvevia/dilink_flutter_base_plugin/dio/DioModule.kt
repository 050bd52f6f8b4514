/*
 * Registers the dio dependency module through AutoService as a DiModule owner reporting order -1.
 * Its container is built lazily on the first read of module. DioModuleProvideClientApi1 creates
 * the DioHttpApi client from BydCloudClients.instance through AppHelper.createApi, and it does not
 * use the container passed to it.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio

import com.fenvevia.base.network.encrypt.BydCloudClients
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.Ordered
import com.fenvevia.base.util.di.core.module
import com.fenvevia.base.util.store.debug.DiModuleBlock
import com.fenvevia.dilink_flutter_base_plugin.dio.impl.DioHttpApi
import com.google.auto.service.AutoService
import app.common.AppHelper

@AutoService(DiModule::class)
class DioModule : DiModule.Owner, Ordered {

    override val order: Int
        get() = -1
    override val module: DiContainer by lazy {
        // DioHttpApi (DioModuleProvideClientApi1), DioConfig and DioApi → NativeDioApiImpl
        module { DiModuleBlock(2)(this) }
    }
}

/** The client API that DiModuleBlock(2) binds as DioHttpApi. */
object DioModuleProvideClientApi1 : (DiContainer) -> Any? {
    override fun invoke(container: DiContainer): Any? =
                AppHelper.createApi(BydCloudClients.instance, DioHttpApi::class.java)
}
