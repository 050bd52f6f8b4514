package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

interface DiResolver {

    fun create(module: DiContainer, type: Type, qualifier: String, factory: DiBinding): Any?

    /**
     * DiContainerFactory calls this with either the builder or a container bound inside it.
     */
    fun bindModule(module: DiContainer): ScopeWrapper = ScopeWrapper(this, module)
}
