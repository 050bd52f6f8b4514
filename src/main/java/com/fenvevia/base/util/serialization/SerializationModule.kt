/*
 * Registers a JsonCodec provider with the DI builder, constructing it from the Gson that get()
 * resolves. AutoService lists the class as a DiModule provider, with no dependencies and order
 * zero.
 */
package com.fenvevia.base.util.serialization

import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.provide
import com.google.auto.service.AutoService

@AutoService(DiModule::class)
class SerializationModule : DiModuleRegistrar {

    override fun DiModuleBuilder.buildSubModule() {
        provide<JsonCodec> {
            JsonCodec(get())
        }
    }

    override val dependencies: List<Any> get() = emptyList()

    override val order: Int
        get() = 0

}
