package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import retrofit2.CallAdapter

/**
 * Collects every registered CallAdapter.Factory. The cast is unchecked, so a wrong element type only fails when
 * that element is used.
 */
class BydCloudClientsSpecialInjectList1(private val container: DiContainer) : () -> List<CallAdapter.Factory> {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<CallAdapter.Factory> =
        (container.getProvider(typeOf<CallAdapter.Factory>().javaType) as ModuleProvider).getAll<CallAdapter.Factory>().toList()
}
