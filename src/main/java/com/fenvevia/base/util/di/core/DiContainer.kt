package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

interface DiContainer {

    val resolver: DiResolver

    val allFactories: Map<Type, Map<String, Any>>

    /**
     * Lookup uses both type and name; an unknown type gives an empty map.
     */
    fun factoriesByType(type: Type): Map<String, Any> = allFactories[type] ?: emptyMap()

    fun getFactory(type: Type, qualifier: String): DiBinding? = factoriesByType(type)[qualifier] as DiBinding?

    fun merge(module: DiContainer): DiContainer = DiModuleMerge(module, this)

    fun getProvider(type: Type): DiMarker = ModuleProvider(this, type)

    companion object {
        /** A container whose bindings are singletons. */
        fun single(block: DiModuleBuilder.() -> Unit): DiContainer = DiModule.single(block)
    }
}
