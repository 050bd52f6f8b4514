/*
 * Builds a SignParamsHolder from the container's EncryptMarker, SecurityFactory and Gson, in that
 * constructor order.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.network.encrypt.params.EncryptMarker
import com.fenvevia.base.network.encrypt.params.SignParamsHolder
import com.fenvevia.base.util.di.core.DiContainer
import com.google.gson.Gson
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal object SignParamsHolderProvider : (DiContainer) -> SignParamsHolder {
    /**
     * Each argument is resolved by its non-null type, so a missing binding throws before the
     * holder is built.
     */
    override fun invoke(p1: DiContainer): SignParamsHolder = SignParamsHolder(
            p1.instance<EncryptMarker>(),
            p1.instance<SecurityFactory>(),
            p1.instance<Gson>()
    )
}

@OptIn(ExperimentalStdlibApi::class)
private inline fun <reified T> DiContainer.instance(): T {
    val type = typeOf<T>()
    // A failed lookup for a non-null T rethrows the container's own error unchanged.
    return getProvider(type.javaType).get<T>("").getOrElse {
        // A failed lookup only yields null for a nullable type
        if (type.isMarkedNullable) null as T else throw it
    } as T
}
