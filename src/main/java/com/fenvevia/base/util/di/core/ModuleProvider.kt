/*
 * Looks up values of one type in a container and creates them through the container's resolver.
 */
package com.fenvevia.base.util.di.core

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ModuleProvider(val module: DiContainer, val type: Type) : DiMarker {

    /**
     * Get value of type
     * @return list of value
     */
    override fun <T> getAll(): Collection<T> {
        // Creates one value per qualifier, then drops the qualifier keys.
        return module.factoriesByType(type).mapValues { module.resolver.create(module, type, it.key, it.value as DiBinding) as T }.values
    }

    /**
     * Get value with qualifier
     * @param qualifier the qualifier
     * @return result
     */
    override fun <T> get(qualifier: String): Result<T?> {
        // Asking for the container type with an empty qualifier returns the container itself.
        if (type == DiContainer::class.java && qualifier.isEmpty()) return Result.success(module as T)
        // A marker parameterized by T yields a new provider for T.
        if (type is ParameterizedType && type.rawType == DiMarker::class.java) {
            val t = type.actualTypeArguments[0]
            return Result.success(ModuleProvider(module, t) as T)
        }
        // A missing factory or a failing create becomes a failed Result instead of a thrown
        // exception.
        return runCatching {
            requireNotNull(module.getFactory(type, qualifier)) { "No factory was provided for $type, '$qualifier'" }.let {
                module.resolver.create(module, type, qualifier, it) as T?
            }
        }
    }
}
