/*
 * Holds the app-wide DI container, which starts as EmptyDiContainer, and exposes it through
 * DiModule.Owner so every owner reads whichever container is current. configure builds a new
 * container on top of the current one and swaps it in. The static look-ups query that current
 * container by Java class.
 */
package com.fenvevia.base.util.di.app

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleBuilderImpl
import com.fenvevia.base.util.di.core.EmptyDiContainer
import com.fenvevia.base.util.di.core.getOrNull

object DiGlobalModule : DiModule.Owner {

    interface Owner : DiModule.Owner {
        override val module: DiContainer get() = DiGlobalModule.module
    }

    override val module: DiContainer
        get() = container

    /** 全局容器, 不可以为null */
    private var container: DiContainer = EmptyDiContainer

    @JvmStatic
    fun getOrNullByClass(type: Class<*>): Any? = getOrNull(this, type, "")

    /** What the container binds to [type], or null (BaseFlutterPlugin's look-ups). */
    @JvmStatic
    fun get(type: Class<*>): Any? = getOrNullByClass(type)

    @JvmStatic
    @Synchronized
    fun configure(builder: DiModuleBuilder.() -> Unit) {
        // The current container goes into the new builder before the block runs, and the field is
        // replaced only after the block finishes; @Synchronized makes concurrent configure calls
        // run one at a time, so each builds on the latest container.
        val m = DiModuleBuilderImpl()
        m.addModule(this.container)
        builder(m)
        this.container = m
    }
}
