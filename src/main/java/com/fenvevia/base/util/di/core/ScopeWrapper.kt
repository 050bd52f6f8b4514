/*
 * Pins a resolver to one container: create ignores the container passed in and uses the bound one,
 * and rebinding wraps this wrapper again.
 */
package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

class ScopeWrapper(
    val delegate: DiResolver,
    val module: DiContainer
) : DiResolver {

    override fun create(
        module: DiContainer,
        type: Type,
        qualifier: String,
        factory: DiBinding
    ): Any? {
        return delegate.create(this.module, type, qualifier, factory)
    }

    override fun bindModule(module: DiContainer) = ScopeWrapper(this, module)
}
