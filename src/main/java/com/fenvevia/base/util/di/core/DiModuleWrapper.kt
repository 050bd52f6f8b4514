package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/**
 * Wrap module so that its factories are looked up through the adapter
 * @param adapter the adapter
 * @param module the module
 * @return wrapped module
 */
fun unwrapModule(adapter: DiModuleInterceptor, module: DiContainer): DiContainer = UnwrapModule(adapter, module)

/**
 * Module wrapper
 */
private class UnwrapModule(private val adapter: DiModuleInterceptor, override val module: DiContainer) : DiModule.Owner {

    override fun getFactory(type: Type, qualifier: String): DiBinding? {
        // The factory is stored under the holder type that the adapter derives from the requested
        // type.
        val holderType = adapter.resolveHolder(type)
        return DiModuleRaw(this).getFactory(holderType, qualifier)?.let(adapter::createProvider)
    }

    override fun factoriesByType(type: Type): Map<String, Any> {
        return DiModuleRaw(this).factoriesByType(adapter.resolveHolder(type)).mapValues {
            // Every binding is wrapped by createProvider, and its qualifier key is kept.
            adapter.createProvider(it.value as DiBinding)
        }
    }
}
