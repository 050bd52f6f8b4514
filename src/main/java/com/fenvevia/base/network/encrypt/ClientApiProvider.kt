package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.provide
import kotlin.reflect.typeOf

/**
 * Binds T with an empty-string qualifier. Each instance comes from the shared client set's
 * create<T>().
 */
inline fun <reified T : Any> DiModuleBuilder.provideClientApi() {
    registry.provide(typeOf<T>(), "") { BydCloudClients.provider.instance.create<T>() }
}
