package com.fenvevia.base.util.di.core


/** Wraps a [target] factory (type determined by [type]) as a [DiBinding]. */
class FactoryWrapper(
    private val target: Any, private val type: Int
) : DiBinding {
    // 0 unwraps the value held by the target's result, 1 wraps the target's result,
    // anything else invokes the target as a callback.
    override fun create(container: DiContainer): Any? = when (type) {
        0 -> (target as DiBinding).create(container).let { (it as DiValueHolder).value }
        // A null from the target's create throws here instead of being wrapped.
        1 -> (target as DiBinding).create(container).let { DiValueHolder(it!!) }
        else -> (target as (DiContainer) -> Any?).invoke(container)
    }
    /**
     * All three type values yield the same singleton wrapper around this object.
     */
    override fun asSingleton(): SingletonFactory = when (type) {
        0 -> SingletonFactory(this)
        1 -> SingletonFactory(this)
        else -> SingletonFactory(this)
    }
}
