package com.fenvevia.base.util.di.core

import com.fenvevia.base.util.lang.TypeUtils
import java.lang.reflect.Type

object FactoryAdapter : DiModuleInterceptor {

    override fun intercept(module: DiContainer): DiContainer {
        // The adapted view goes to merge, which in the shown containers puts its argument in
        // front, so adapted lookups win over the module's own factories.
        return module.merge(withSelf(module))
    }

    /**
     * Resolve holder type for given type
     * @param type the type
     * @return type
     */
    override fun resolveHolder(type: Type) = TypeUtils.run { DiValueHolder::class.java.newParameterizedType(FactoryAdapter::class.java, type) }

    /**
     * Wrap a factory binding
     * @param factory the factory
     * @return wrapped binding
     */
    override fun createBinding(factory: DiBinding): FactoryWrapper {
        // This differs from createProvider only in the second argument passed to FactoryWrapper.
        return FactoryWrapper(factory, 1)
    }

    /**
     * Create a provider factory binding
     * @param factory the factory
     * @return provider factory binding
     */
    override fun createProvider(factory: DiBinding): FactoryWrapper {
        return FactoryWrapper(factory, 0)
    }

    /**
     * Lookups through the result use the holder type from resolveHolder instead of the requested
     * type.
     */
    fun withSelf(module: DiContainer) = unwrapModule(FactoryAdapter, module)
}
