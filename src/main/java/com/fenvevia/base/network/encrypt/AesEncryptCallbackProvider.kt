package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.AesEncryptDebugEvent
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.util.di.core.DiContainer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Each call builds a new argument-free callback.
 */
internal object AesEncryptCallbackProvider : (DiContainer) -> AesEncryptDebugEvent.Callback {
    /**
     * Resolving ParamsHelper first means a missing non-nullable binding makes this provider throw
     * before any callback exists.
     */
    override fun invoke(provideDebugBusCallback: DiContainer): AesEncryptDebugEvent.Callback {
        // The helper is resolved but the callback does not keep it
        provideDebugBusCallback.instance<ParamsHelper>()
        return AesEncryptDebugEvent.Callback()
    }
}

@OptIn(ExperimentalStdlibApi::class)
private inline fun <reified T> DiContainer.instance(): T {
    val type = typeOf<T>()
    return getProvider(type.javaType).get<T>("").getOrElse {
        // A failed lookup only yields null for a nullable type
        if (type.isMarkedNullable) null as T else throw it
    } as T
}
