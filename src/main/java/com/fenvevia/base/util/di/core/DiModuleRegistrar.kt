package com.fenvevia.base.util.di.core

interface DiModuleRegistrar : DiModule {
    /**
     * Receives the builder to add bindings, and as a DiModule it also carries scope and order.
     */
    fun register(builder: DiModuleBuilder) = builder.buildSubModule()

    fun DiModuleBuilder.buildSubModule() {}
}
