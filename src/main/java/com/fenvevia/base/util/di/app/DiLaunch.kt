/*
 * Describes one staged module launch: its stage type, its qualifier, its order, the factory to run
 * and a flag recording whether it has run. It acts both as a provider scoped by its qualifier and
 * as an AppDiModule whose initialize runs the factory against DiGlobalModule.
 */
package com.fenvevia.base.util.di.app

import com.fenvevia.base.util.di.core.DependencyNodeImpl
import com.fenvevia.base.util.di.core.DiProvider
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.Ordered
import com.fenvevia.base.util.di.core.ScopedModuleFunction

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

data class DiLaunch<T>(
    /** 阶段标记, 启动谁 */
    val stageType: Type,
    /** 标记当前Module */
    val qualifier: String,
    override val order: Int,
    val factory: ScopedModuleFunction,
    /** 标记是否启动过 */
    val isLaunched: AtomicBoolean = AtomicBoolean(false),
) : Ordered, DiProvider, AppDiModule {

    /**
     * A new node is built on every read.
     */
    override val scope: DiScope get() = DependencyNodeImpl(qualifier, emptyList())

    /**
     * The flag is not checked here; InitializerEntry and launchStage claim isLaunched before
     * reaching the factory.
     */
    override suspend fun initialize() {
        factory(DiGlobalModule)
    }
}
