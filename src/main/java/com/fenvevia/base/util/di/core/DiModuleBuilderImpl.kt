/*
 * Collects factory bindings in a map keyed by type and then by qualifier, and also serves as a
 * module owner whose resolver and module are built lazily on first access. bindFactory, addModule
 * and reset change the map under the instance lock. install passes the builder to a registrar so
 * the registrar can add bindings.
 */
package com.fenvevia.base.util.di.core

import app.di.DefaultConfigSource
import java.lang.reflect.Type

/**
 * 模块构造器
 */
class DiModuleBuilderImpl : DiModule.Owner, DiModuleBuilder {
    private val bindings = mutableMapOf<Type, MutableMap<String, Any>>()

    /**
     * Default resolver
     */
    override val resolver: DiResolver by lazy { DiContainerFactory(this, 0).invoke() as DiResolver }

    /**
     * Module
     */
    override val module: DiContainer by lazy { DiContainerFactory(this, 1).invoke() as DiContainer }
    @JvmField val interceptors: MutableSet<DiModuleInterceptor> = linkedSetOf()
    @JvmField var debug = false

    /**
     * Get this builder
     * @return builder
     */
    fun build(): DiModuleBuilder = this

    /**
     * Add default config source
     * @return module fluent
     */
    fun addDefaultConfigSource(): DiModuleBuilder {
        synchronized(this) { // 锁定对象
            interceptors += DefaultConfigSource
        }
        return this
    }

    @Synchronized
    override fun bindFactory(type: Type, qualifier: String, factory: DiBinding): ScopedModule {
        // A later binding under the same type and qualifier replaces the earlier one.
        val registry = bindings.getOrPut(type) { mutableMapOf() }
        registry[qualifier] = factory
        return ScopedModule(this, factory)
    }

    @Synchronized
    override fun addModule(module: DiContainer): DiModuleBuilder {
        for ((type, map) in module.allFactories) {
            val registry = bindings.getOrPut(type) { mutableMapOf() }
            // The added module's factories overwrite existing ones that share a qualifier; other
            // qualifiers already under that type stay.
            registry.putAll(map)
        }
        return this
    }

    /**
     * Exposes the live map rather than a copy, so bindings added later show through it.
     */
    override val allFactories: Map<Type, Map<String, Any>>
        get() = bindings

    /**
     * Install bundle
     * @param subModule module bundle
     */
    override fun install(subModule: DiModuleRegistrar): DiModuleBuilder {
        // register runs outside the lock; each bindFactory or addModule call it makes takes the
        // lock on its own.
        subModule.register(this)
        return this
    }

    @Synchronized
    override fun reset(): DiModuleBuilder {
        bindings.clear()
        return this
    }

    override fun debug(enable: Boolean): DiModuleBuilder {
        debug = enable
        return this
    }
}
