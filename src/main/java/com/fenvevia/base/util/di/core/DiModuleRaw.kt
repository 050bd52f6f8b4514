package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/**
 * 代理模块
 */
class DiModuleRaw(private val module: DiContainer) : DiContainer {
    /**
     * The resolver is delegated to the wrapped container.
     */
    override val resolver by module::resolver

    /**
     * Get provider of type
     * @return provider
     */
    override fun getProvider(type: Type): DiMarker = ModuleProvider(this, type)

    override val allFactories: Map<Type, Map<String, Any>>
        get() = module.allFactories

    override fun factoriesByType(type: Type): Map<String, Any> {
        // An unknown type gives an empty map, not null.
        return module.allFactories[type] ?: emptyMap()
    }

    /**
     * This is null when the qualifier is absent. A stored value that is not a DiBinding throws
     * ClassCastException.
     */
    override fun getFactory(type: Type, qualifier: String) = factoriesByType(type)[qualifier] as DiBinding?

    /**
     * Merge module
     * @param module module to put in front
     * @return merged module
     */
    override fun merge(module: DiContainer) = DiModuleMerge(module, this)
}
