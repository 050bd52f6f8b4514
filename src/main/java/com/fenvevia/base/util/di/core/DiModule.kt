package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/**
 * A module: what the service loader finds (key DiModule), as a registrar or as an owner of a container.
 */
interface DiModule : DiProvider, Ordered {

    override val scope: DiScope get() = keyOf(this)

    /**
     * May be empty; RxDiModule returns an empty list.
     */
    val subModules: List<Any> get() = emptyList()

    val dependencies: List<Any> get() = emptyList()

    override val order: Int get() = 0

    /**
     * Module wrapper
     */
    @Deprecated(
        message = "deprecated since v3.3.0",
        replaceWith = ReplaceWith("DiSubModule", "com.fenvevia.base.util.di.core.DiSubModule", "com.fenvevia.base.util.di.core.DiModuleBuilder")
    )
    interface Owner : DiContainer, DiModule {
        val module : DiContainer

        override val resolver: DiResolver get() = module.resolver
        override val allFactories: Map<Type, Map<String, Any>> get() = module.allFactories
        override fun factoriesByType(type: Type) = module.factoriesByType(type)
        override fun getFactory(type: Type, qualifier: String) = module.getFactory(type, qualifier)
    }

    /**
     * create calls block only when module is first read, and lazy reuses that result afterwards.
     */
    companion object {
        /**
         * Create module using block
         * @param block module function
         * @return module owner
         */
        fun create(block: (DiModuleBuilder) -> Unit): Owner = object : Owner {
            /**
             * Module
             */
            override val module: DiContainer by lazy { diModule(block) }
        }

        fun module(block: DiModuleBuilder.() -> Unit): DiContainer = diModule(block)

        /** A container whose bindings are singletons. */
        fun single(block: DiModuleBuilder.() -> Unit): DiContainer = DiModuleBuilderImpl().also { it.wrapper().block() }
    }
}
