/*
 * Wraps the container's ParamsHelper in a new ParamsProviderDebugEvent.Callback on each call.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.ParamsProviderDebugEvent
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.util.di.core.DiContainer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal object ParamsProviderCallbackProvider : (DiContainer) -> ParamsProviderDebugEvent.Callback {
    /**
     * ParamsHelper is asked for as a non-null type, so a missing binding throws rather than
     * passing null.
     */
    override fun invoke(provideDebugBusCallback: DiContainer): ParamsProviderDebugEvent.Callback = ParamsProviderDebugEvent.Callback(
            provideDebugBusCallback.instance<ParamsHelper>()
    )
}

@OptIn(ExperimentalStdlibApi::class)
private inline fun <reified T> DiContainer.instance(): T {
    // Capturing the full KType lets the nullable check below see whether T was declared with a
    // question mark.
    val type = typeOf<T>()
    return getProvider(type.javaType).get<T>("").getOrElse {
        // A failed lookup only yields null for a nullable type
        if (type.isMarkedNullable) null as T else throw it
    } as T
}
