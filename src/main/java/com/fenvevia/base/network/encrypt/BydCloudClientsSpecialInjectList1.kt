package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import retrofit2.d_2

/**
 * Collects every registered d_2. The cast is unchecked, so a wrong element type only fails when
 * that element is used.
 */
class BydCloudClientsSpecialInjectList1(private val container: DiContainer) : () -> List<d_2> {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<d_2> =
        (container.resolve(typeOf<d_2>().javaType) as ModuleProvider).getAll().toList() as List<d_2>
}
