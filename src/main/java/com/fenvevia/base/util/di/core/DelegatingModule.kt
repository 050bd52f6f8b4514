package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/**
 * A [DiBuildable] that delegates all calls to an inner [delegate].
 * Automatically wraps [DiBinding] factories into singletons.
 */
class DelegatingModule(private val delegate: DiModuleBuilder) : DiBuildable {
    override fun getBuilder(): DiModuleBuilder = this.delegate

    override fun bindFactory(type: Type, qualifier: String, factory: DiBinding): ScopedModule {
        // Every factory bound here is wrapped as a singleton before it reaches the delegate, so
        // the delegate and the returned ScopedModule share that one wrapper.
        val singleton = factory.asSingleton()
        delegate.bindFactory(type, qualifier, singleton)
        return ScopedModule(this, singleton)
    }
    override fun debug(enabled: Boolean): DiModuleBuilder {
        builder.debug(enabled); return this
    }
    override fun install(subModule: DiModuleRegistrar): DiModuleBuilder {
        // The sub-module registers against this wrapper rather than the delegate, so its factories
        // are wrapped as singletons too.
        subModule.register(this); return this
    }

    override fun addModule(container: DiContainer): DiModuleBuilder {
        delegate.addModule(container)
        return this
    }

    /** Already the wrapper, so returns itself. */
    override fun wrapper(): DelegatingModule = this

    override fun reset(): DiModuleBuilder {
        delegate.reset(); return this
    }
}
