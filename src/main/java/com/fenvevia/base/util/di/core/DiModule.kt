package com.fenvevia.base.util.di.core

interface DiModule {

    /**
     * Module wrapper
     */
    @Deprecated(
        message = "deprecated since v3.3.0",
        replaceWith = ReplaceWith("DiSubModule", "com.fenvevia.base.util.di.core.DiSubModule", "com.fenvevia.base.util.di.core.DiModuleBuilder")
    )
    interface Owner : DiContainer {
        val module : DiContainer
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
        fun create(block: ModuleLaunchFunction): Owner = object : Owner {
            /**
             * Module
             */
            override val module: DiContainer by lazy { block() }
        }
    }
}
