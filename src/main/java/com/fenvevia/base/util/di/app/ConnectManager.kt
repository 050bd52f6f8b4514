/*
 * Calls e on AppLazyHolder's connect task value when initialized.
 */
package com.fenvevia.base.util.di.app

import kotlinx.coroutines.n

class ConnectManager : AppDiModule {
    override suspend fun initialize() {
        (AppLazyHolder.connectTask.value as n).e()
    }
}
