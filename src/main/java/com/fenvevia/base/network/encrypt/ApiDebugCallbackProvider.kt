/*
 * Builds an ApiDebugEvent.Callback from three container bindings, the debug API, Gson and
 * ParamsHelper, each resolved by type through the private instance helper below; none of the three
 * types is nullable, so any missing binding makes the call throw.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.ApiDebugEvent
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.util.di.core.DiContainer
import com.google.gson.Gson
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal object ApiDebugCallbackProvider : (DiContainer) -> ApiDebugEvent.Callback {
    override fun invoke(provideDebugBusCallback: DiContainer): ApiDebugEvent.Callback = ApiDebugEvent.Callback(
            provideDebugBusCallback.instance<ApiDebugEvent.DebugApi>(),
        provideDebugBusCallback.instance<Gson>(),
        provideDebugBusCallback.instance<ParamsHelper>()
    )

}

/**
 * Resolves a binding by the Java form of the reified type, so generic arguments stay part of the
 * lookup.
 */
@OptIn(ExperimentalStdlibApi::class)
private inline fun <reified T> DiContainer.instance(): T {
    val type = typeOf<T>()
    return getProvider(type.javaType).get<T>("").getOrElse {
        // A failed lookup only yields null for a nullable type
        if (type.isMarkedNullable) null as T else throw it
    } as T
}
