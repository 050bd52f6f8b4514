/*
 * Forwards to provideClientApi, so T is bound exactly as that function binds it.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiModuleBuilder

inline fun <reified T : Any> DiModuleBuilder.provideCloudClient() {
    provideClientApi<T>()
}
