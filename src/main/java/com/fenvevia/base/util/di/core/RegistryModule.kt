package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/**
 * A [DiBuildable] that binds into an inner [delegate], passing the type
 * and factory of each binding through [registry] first.
 */
class RegistryModule(
    private val registry: DiModuleInterceptor,
    private val delegate: DiModuleBuilder,
) : DiBuildable {
    override fun getBuilder(): DiModuleBuilder = this.delegate

    override fun bindFactory(
        type: Type,
        qualifier: String,
        factory: DiBinding,
    ): ScopedModule {
        // Type and factory both go through the registry before reaching the delegate. The
        // qualifier is passed on unchanged.
        val modifiedType = registry.resolveHolder(type)
        val modifiedFactory = registry.createBinding(factory)
        delegate.bindFactory(modifiedType, qualifier, modifiedFactory)
        // The returned ScopedModule holds the original factory, not the modified one the delegate
        // received.
        return ScopedModule(this, factory)
    }

    override fun debug(enabled: Boolean) = this.also { builder.debug(enabled) }
    override fun install(subModule: DiModuleRegistrar): DiModuleBuilder {
        // The sub-module registers against this module, so its bindings also pass through the
        // registry.
        subModule.register(this); return this
    }

    override fun addModule(container: DiContainer): DiModuleBuilder {
        delegate.addModule(container)
        return this
    }

    /** Returns a [DelegatingModule] wrapping this builder. */
    override fun wrapper(): DelegatingModule = DelegatingModule(this)

    override fun reset(): DiModuleBuilder {
        delegate.reset(); return this
    }
}
