/*
 * Wires staged startup into the global container. bindEntry binds a DiLaunch for a stage type, and
 * its factory applies a builder block through DiGlobalModule.configure. launchStage runs the
 * launches bound for one stage in order, while initialize runs every InitializerEntry binding
 * together with the AppModuleBase-stage launches through launchInStructured. Each launch's own
 * isLaunched flag is shared by both paths, so it runs at most once.
 */
package com.fenvevia.base.util.di.app

import com.fenvevia.base.util.di.core.DiBinding
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.ScopedModuleFunction
import com.fenvevia.base.util.di.core.launchInStructured
import com.fenvevia.base.util.lang.TypeUtils

import java.lang.reflect.Type
import java.util.UUID

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun DiGlobalModule.initialize() {
    val ar = getProvider(typeOf<InitializerEntry>().javaType).getAll<InitializerEntry>()
    // Only launches bound for the AppModuleBase stage, the stage that bindAll and onLaunch use.
    val ors = getProvider(typeOf<DiLaunch<AppModuleBase>>().javaType).getAll<DiLaunch<*>>()
    (ar + ors.map { InitializerEntry(it.isLaunched, it) }).launchInStructured({ it }) {
        it.initialize()
    }
}

fun DiGlobalModule.launchStage(stageType: Type) =
    getProvider(TypeUtils.run { DiLaunch::class.java.newParameterizedType(stageType) }).getAll<Any>()
        .sortedBy {
            val entry = it as DiLaunch<*>
            entry.order
        }
        .forEach {
            val entry = it as DiLaunch<*>
            // each launch runs at most once
            if (entry.isLaunched.compareAndSet(false, true)) {
                entry.factory(this@launchStage)
            }
        }

@OptIn(ExperimentalStdlibApi::class)
fun DiModuleBuilder.bindAll(es: (DiModuleBuilder.() -> Unit)) {
    bindEntry(typeOf<AppModuleBase>().javaType, 0, es)
}

fun DiModuleBuilder.bindEntry(
    stageType: Type,
    order: Int,
    es: (DiModuleBuilder.() -> Unit)
) {
    // A fresh random id per call keeps two entries for the same stage from sharing a qualifier.
    val id = UUID.randomUUID().toString()
    // At its stage the block configures the global container, once.
    val factory = ScopedModuleFunction(DiBinding { DiGlobalModule.configure(es) }.asSingleton(), 0)
    bind(
        TypeUtils.run { DiLaunch::class.java.newParameterizedType(stageType) },
        id
    ) {
        val m = DiLaunch<Any?>(
            stageType,
            id, order,
            factory
        )
        m
    }
}

/** Runs [block] on the container when the app starts (the AppModuleBase stage). */
fun DiModuleBuilder.onLaunch(block: DiContainer.() -> Unit) = bindAll { (this as DiContainer).block() }
