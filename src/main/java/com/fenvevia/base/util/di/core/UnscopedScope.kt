/*
 * Resolver with no caching: every create runs the binding's factory against the given container,
 * and bindModule pins it to one container through ScopeWrapper.
 */
package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/** 不缓存的Scope */
@PublishedApi
internal object UnscopedScope : DiResolver {
    /**
     * 每次都创建新的实例
     */
    override fun create(
        module: DiContainer,
        type: Type,
        qualifier: String,
        factory: DiBinding
    ): Any? {
        return factory.create(module)
    }

    override fun bindModule(module: DiContainer): ScopeWrapper {
        return ScopeWrapper(this, module)
    }
}
