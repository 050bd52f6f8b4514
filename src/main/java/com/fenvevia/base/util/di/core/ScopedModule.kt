/*
 * Builder returned by a binding that keeps that binding's factory for providedAs; other calls go
 * to the delegate and return this, so chained calls keep the factory.
 */
package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

class ScopedModule(
    val delegate: DiModuleBuilder,
    val factory: DiBinding
) : DiModuleBuilder {

    override fun debug(enabled: Boolean): DiModuleBuilder {
        delegate.debug(enabled)
        return this
    }

    override fun install(subModule: DiModuleRegistrar): DiModuleBuilder {
        subModule.register(this)
        return this
    }

    override fun addModule(container: DiContainer): DiModuleBuilder {
        delegate.addModule(container)
        return this
    }

    override fun bindFactory(type: Type, qualifier: String, factory: DiBinding): ScopedModule {
        // Returns the delegate's result, so the chain then carries the newly bound factory.
        return delegate.bindFactory(type, qualifier, factory)
    }

    override fun wrapper(): DelegatingModule = delegate.wrapper()

    override fun reset(): DiModuleBuilder {
        delegate.reset(); return this
    }
}
