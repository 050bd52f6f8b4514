/*
 * Adapts a container into a registrar that copies the container's factories into a builder when
 * registered.
 */
package com.fenvevia.base.util.di.core

/**
 * 默认装配类型
 * dependencies 依赖类型
 * order 依赖顺序
 */
fun DiContainer.asSubModule(): DiModuleRegistrar = object : DiModuleRegistrar {
    // A container that is not a provider gets a node keyed by its class.
    override val scope: DiScope
        get() = this@asSubModule.let { it as? DiProvider }?.scope ?: DependencyNodeImpl(this@asSubModule::class, emptyList())
    override val dependencies get() = emptyList<Any>()
    override val order get() = this@asSubModule.let { it as? Ordered }?.order ?: 0

    override fun register(manager: DiModuleBuilder) {
        manager.addModule(this@asSubModule)
    }
}
