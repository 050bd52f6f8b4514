/*
 * Combines two containers into one view in which primary's bindings win and primary's resolver is
 * used.
 */
package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/**
 * 代理模块
 */
class DiModuleMerge(private val primary: DiContainer, private val secondary: DiContainer) : DiContainer {
    override val resolver by primary::resolver

    /**
     * Merge module
     * @param module module to put in front
     * @return merged module
     */
    override fun merge(module: DiContainer) = DiModuleMerge(module, this)

    /**
     * Get provider of type
     * @return provider
     */
    override fun getProvider(type: Type): DiMarker = ModuleProvider(this, type)

    override val allFactories: Map<Type, Map<String, Any>>
        get() {
            val o = primary.allFactories
            val n = secondary.allFactories
            // When both sides return the same map instance, it is returned as is without building
            // a new map.
            if (o === n) return o
            // For a type present on both sides, primary's whole qualifier map replaces
            // secondary's: secondary {A: {x, y}} plus primary {A: {x}} gives {A: {x}}, which drops
            // y.
            return n + o
        }

    override fun factoriesByType(type: Type): Map<String, Any> {
        // Merges per qualifier: secondary {a:1, b:2} plus primary {a:3} gives {a:3, b:2}.
        return secondary.factoriesByType(type) + primary.factoriesByType(type)
    }

    override fun getFactory(type: Type, qualifier: String) = primary.getFactory(type, qualifier) ?: secondary.getFactory(type, qualifier)
}
