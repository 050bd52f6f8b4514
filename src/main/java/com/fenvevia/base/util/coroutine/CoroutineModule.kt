package com.fenvevia.base.util.coroutine

import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.keyOf
import com.google.auto.service.AutoService
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.B_2
import kotlinx.coroutines.CoroutineScope

@AutoService(DiModuleRegistrar::class)
class CoroutineModule : DiModuleRegistrar {

    override fun getOrder(): Int = 0

    override fun getDependencies(): List<Any> = emptyList()

    override fun getScope(): DiScope = keyOf(this)

    /**
     * Both bindings use the empty name; the CoroutineScope provider (kind 1) resolves the
     * CoroutineContext binding registered just before it.
     */
    override fun DiModuleBuilder.register() {
        module().bind(
            B_2.b(CoroutineContext::class, false),
            "",
            CoroutineProvider(this@CoroutineModule, 0)
        )
        module().bind(
            B_2.b(CoroutineScope::class, false),
            "",
            CoroutineProvider(this@CoroutineModule, 1)
        )
    }
}
