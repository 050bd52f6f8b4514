package com.fenvevia.base.util.di.core

import java.lang.reflect.Type

/** The container before anything is configured: no bindings. */
object EmptyDiContainer : DiContainer {
    override val resolver: DiResolver get() = UnscopedScope
    override val allFactories: Map<Type, Map<String, Any>> get() = emptyMap()
}
