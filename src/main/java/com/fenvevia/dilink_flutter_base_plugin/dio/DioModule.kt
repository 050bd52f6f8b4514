package com.fenvevia.dilink_flutter_base_plugin.dio

import com.fenvevia.base.network.encrypt.BydCloudClients
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.Ordered
import com.fenvevia.base.util.di.core.module
import com.fenvevia.dilink_flutter_base_plugin.dio.impl.DioHttpApi
import com.google.auto.service.AutoService
import app.common.AppHelper

@AutoService(DiContainer::class)
class DioModule : DiModule.Owner, Ordered {

    override val order: Int
        get() = -1
    /**
     * Lazy, so BydCloudClients is only fetched when the module is first read, not when the
     * container loads.
     */
    override val module: DiContainer by lazy {
        module {
            provide {
                AppHelper.createApi(BydCloudClients.get(), DioHttpApi::class.java)
            }
        }
    }
}
