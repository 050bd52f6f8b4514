/*
 * Caches the first non-null result of the wrapped binding in a ParameterizedLazy whose initializer
 * calls the delegate; create reads the value without a lock and takes the lock only when it looks
 * empty.
 */
package com.fenvevia.base.util.di.core

import lazyinit.ParameterizedLazy

/**
 * 单例工厂，仅创建一次实例
 */
class SingletonFactory(val delegate: DiBinding) :
    DiBinding {
    val lazyInstance = ParameterizedLazy(ScopedModuleFunction(this, 1))

    override fun asSingleton(): SingletonFactory {
        return this
    }

    /** Double-checked creation; a null result counts as not created yet. */
    override fun create(module: DiContainer): Any? {
        val lazy = lazyInstance
        var value = lazy.value
        if (value === UninitializedValue) {
            value = null
        }
        if (value == null) {
            synchronized(lazy) {
                val current = lazy.value
                val cached = if (current !== UninitializedValue) current else null
                if (cached == null) {
                    // This runs inside the lock on the lazy object, so concurrent first calls get
                    // one non-null instance.
                    val created = lazy.initializer.invoke(module)
                    lazy.value = created
                    value = created
                } else {
                    value = cached
                }
            }
        }
        return value
    }

}
