package com.fenvevia.base.util.di.app

import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.cacheWithScopeInScope
import com.fenvevia.base.util.di.core.launchByOrder
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.lang.TypeUtils

import java.lang.reflect.Type
import java.util.UUID

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

suspend fun DiGlobalModule.initialize() {
    @Suppress("UNCHECKED_CAST")
    val ar = getRegistry(typeOf<InitializerEntry>().javaType).getAll() as Collection<InitializerEntry>
    @Suppress("UNCHECKED_CAST")
    val ors = getRegistry(typeOf<DiLaunch<AppModuleBase>>().javaType).getAll() as Iterable<DiLaunch<*>>
    // Each DiLaunch shares its isLaunched flag with its InitializerEntry, so a stage already run
    // by launchStage is skipped here, and vice versa.
    launchByOrder(ar + ors.map { InitializerEntry(it.isLaunched, it) }, { it.order }) {
        it.initialize()
    }
}

fun DiGlobalModule.launchStage(stageType: Type) =
    getRegistry(TypeUtils.newParameterizedType(DiLaunch::class.java, stageType) as Type).getAll()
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

fun DiModuleBuilder.bindAll(es: (DiModuleBuilder.() -> Unit)) {
    // Binds to the AppModuleBase stage at order 0, the stage that initialize() collects.
    bindEntry(typeOf<AppModuleBase>().javaType, 0, es)
}

fun DiModuleBuilder.bindEntry(
    stageType: Type,
    order: Int,
    es: (DiModuleBuilder.() -> Unit)
) {
    // A random qualifier keeps each bindEntry call a separate registration, even for the same
    // stage type.
    val id = UUID.randomUUID().toString()
    val factory = es.cacheWithScopeInScope().wrapper().toModuleFunction()
    loadSubModules().provide(
        TypeUtils.newParameterizedType(DiLaunch::class.java, stageType) as Type,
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
