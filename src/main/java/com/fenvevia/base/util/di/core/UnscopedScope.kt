package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/** 不缓存的Scope */
@PublishedApi
internal object UnscopedScope : DiScope {
    /**
     * 每次都创建新的实例
     */
    override fun create(
        module: DiModule,
        type: Type,
        qualifier: String,
        factory: DiBinding
    ): Any? {
        // Nothing is cached, so every lookup invokes the binding again.
        return factory.create(module)
    }

    override fun bindModule(module: DiModule): ScopeWrapper {
        return ScopeWrapper(this, module)
    }
}
