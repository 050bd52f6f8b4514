package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/**
 * Forwards builder calls to delegate while mostly returning itself, so chained calls stay on this
 * view.
 */
class ScopedModule(
    val delegate: DiModuleBuilder,
    val factory: DiBinding
) : ChildModuleBuilder, DiModuleBuilder {

    override fun bindFactory(type: Type, qualifier: String, factory: (DiModule) -> Any?): ScopedModule {
        return builderBindFactory(this, type, qualifier, factory)
    }

    override fun debug(enabled: Boolean): DiModuleBuilder {
        delegate.debug(enabled)
        return this
    }

    override fun install(subModule: DiSubModule): DiModuleBuilder {
        // The sub-module installs through this wrapper rather than directly on the parent builder.
        subModule.onInstall(this)
        return this
    }

    override fun resolveBuilder(): DiModuleBuilder {
        return childResolveBuilder(this)
    }

    override fun parentBuilder(): DiModuleBuilder {
        return delegate
    }

    override fun include(module: DiModule): DiModuleBuilder {
        parentBuilder().include(module)
        return this
    }

    override fun rootBuilder(): DiModuleBuilder {
        // Walks up the parent chain to the root builder.
        return parentBuilder().rootBuilder()
    }

    override fun bind(type: Type, qualifier: String, factory: DiBinding): ScopedModule {
        // The result comes from the delegate, so a chained call after bind continues on that
        // builder, not this one.
        return delegate.bind(type, qualifier, factory)
    }

    override fun createBuilder(): BuilderScope {
        return BuilderScope(this)
    }

}
