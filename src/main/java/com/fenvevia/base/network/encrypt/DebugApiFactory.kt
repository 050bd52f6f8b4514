/*
 * Creates the ApiDebugEvent.DebugApi through AppHelper.createApi, using the static
 * BydCloudClients.instance rather than anything resolved from the container.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.ApiDebugEvent
import com.fenvevia.base.util.di.core.DiContainer
import app.common.AppHelper

internal val DebugApiFactory: (DiContainer) -> Any = { container ->
    val client = BydCloudClients.instance
    AppHelper.createApi(client, ApiDebugEvent.DebugApi::class.java)
}
