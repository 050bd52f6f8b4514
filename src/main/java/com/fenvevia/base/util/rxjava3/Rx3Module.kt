/*
 * Registers this package's DI bindings: an InitializerEntry factory named after RxDiModule and an
 * AsyncStoreDataFactory named "cache".
 */
package com.fenvevia.base.util.rxjava3

import com.fenvevia.base.util.di.app.InitializerEntry
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.keyOf
import com.fenvevia.base.util.store.AsyncStoreDataFactory
import com.fenvevia.base.util.store.AsyncStoreDataFactoryImpl
import com.google.auto.service.AutoService
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * AutoService generates a service entry under DiModule so a ServiceLoader can find this registrar.
 */
@AutoService(DiModule::class)
class Rx3Module : DiModuleRegistrar {
    override val order: Int get() = 0
    override val scope: DiScope get() = keyOf(this)
    override val subModules: List<Any> get() = emptyList()

    @OptIn(ExperimentalStdlibApi::class)
    override fun DiModuleBuilder.buildSubModule() {
        // The binding name is RxDiModule's fully qualified class name, and the bound value is the
        // factory itself rather than an entry.
        bind(InitializerEntry::class.java, RxDiModule::class.java.name, Rx3ComponentFactory())

        // typeOf with javaType gives the reflected Java type of the interface, which is why the
        // experimental opt-in is needed.
        bind(typeOf<AsyncStoreDataFactory>().javaType, "cache") { AsyncStoreDataFactoryImpl() }
    }
}
