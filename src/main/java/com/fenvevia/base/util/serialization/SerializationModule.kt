package com.fenvevia.base.util.serialization

import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.google.auto.service.AutoService

/**
 * AutoService registers this class as a ServiceLoader provider of DiModuleRegistrar.
 */
@AutoService(DiModuleRegistrar::class)
class SerializationModule : DiModuleRegistrar {

    override fun DiModuleBuilder.register() {
        bind<JsonCodec> {
            JsonCodec(get())
        }
    }

    override fun dependencies(): List<DiModuleRegistrar> = emptyList()

    override val order: Int
        get() = 0

}
