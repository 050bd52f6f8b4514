package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

interface DiModuleBuilder {

    fun bindFactory(type: Type, qualifier: String, factory: DiBinding): ScopedModule

    fun bind(type: Type, qualifier: String, factory: (DiContainer) -> Any?): ScopedModule =
        bindFactory(type, qualifier, DiBinding(factory))

    fun install(subModule: DiModuleRegistrar): DiModuleBuilder

    fun addModule(container: DiContainer): DiModuleBuilder

    /**
     * debug(true) makes DiContainerFactory use a fresh CycleCheckScope as resolver.
     */
    fun debug(enabled: Boolean): DiModuleBuilder

    /** Drops every binding made so far. */
    fun reset(): DiModuleBuilder

    /** A builder whose bindings are singletons. */
    fun wrapper(): DelegatingModule = DelegatingModule(this)
}
