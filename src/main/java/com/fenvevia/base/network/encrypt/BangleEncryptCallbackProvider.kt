package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.debug.BangleEncryptDebugEvent
import com.fenvevia.base.util.di.core.DiContainer
import network.crypto.Crypto
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Each call builds a new argument-free callback.
 */
internal object BangleEncryptCallbackProvider : (DiContainer) -> BangleEncryptDebugEvent.Callback {
    /**
     * Resolving Crypto first means a missing non-nullable binding makes this provider throw before
     * any callback exists.
     */
    override fun invoke(provideDebugBusCallback: DiContainer): BangleEncryptDebugEvent.Callback {
        // The crypto instance is resolved but the callback does not keep it
        provideDebugBusCallback.instance<Crypto>()
        return BangleEncryptDebugEvent.Callback()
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
