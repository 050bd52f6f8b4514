package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Interceptor

/**
 * Collects every registered Interceptor. The cast is unchecked, so a wrong element type only fails when
 * that element is used.
 */
class BydCloudClientsSpecialInjectList3(private val container: DiContainer) : () -> List<Interceptor> {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<Interceptor> =
        (container.getProvider(typeOf<Interceptor>().javaType) as ModuleProvider).getAll<Interceptor>().toList()
}
