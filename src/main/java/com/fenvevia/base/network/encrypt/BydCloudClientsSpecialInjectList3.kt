package com.fenvevia.base.network.encrypt

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.B_2

/**
 * Collects every registered B_2. The cast is unchecked, so a wrong element type only fails when
 * that element is used.
 */
class BydCloudClientsSpecialInjectList3(private val container: DiContainer) : () -> List<B_2> {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<B_2> =
        (container.resolve(typeOf<B_2>().javaType) as ModuleProvider).getAll().toList() as List<B_2>
}
