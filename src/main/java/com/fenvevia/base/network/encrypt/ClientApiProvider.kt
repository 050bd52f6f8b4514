/*
 * Registers a provider for API type T whose instance is created by BydCloudClients.instance.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.provide

inline fun <reified T : Any> DiModuleBuilder.provideClientApi() {
    provide<T>("") { BydCloudClients.instance.create<T>() }
}
