/*
 * Registers two container bindings under an empty qualifier: a CoroutineContext and a
 * CoroutineScope. CoroutineProvider serves both, and the integer kind passed to it chooses which
 * object it builds.
 */
package com.fenvevia.base.util.coroutine

import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.keyOf
import com.google.auto.service.AutoService
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

@AutoService(DiModule::class)
class CoroutineModule : DiModuleRegistrar {

    /**
     * Order 0 with no dependencies, so nothing has to be registered before this module.
     */
    override val order: Int get() = 0

    override val dependencies: List<Any> get() = emptyList()

    override val scope: DiScope get() = keyOf(this)

    @OptIn(ExperimentalStdlibApi::class)
    override fun DiModuleBuilder.buildSubModule() {
        // Kind 0 builds the context; the scope binding below uses kind 1 and resolves this context
        // through the container.
        bind(
            typeOf<CoroutineContext>().javaType,
            "",
            CoroutineProvider(this@CoroutineModule, 0)
        )
        bind(
            typeOf<CoroutineScope>().javaType,
            "",
            CoroutineProvider(this@CoroutineModule, 1)
        )
    }
}
