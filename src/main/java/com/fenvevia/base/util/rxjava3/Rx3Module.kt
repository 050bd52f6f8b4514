package com.fenvevia.base.util.rxjava3

import com.fenvevia.base.util.di.app.AppDiType
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.bind
import com.fenvevia.base.util.di.core.getScope
import com.fenvevia.base.util.store.AsyncStoreDataFactory
import com.fenvevia.base.util.store.AsyncStoreDataFactoryImpl
import com.google.auto.service.AutoService
import kotlin.reflect.typeOf

@AutoService(DiModuleRegistrar::class)
class Rx3Module : DiModuleRegistrar {
    override val order: Int get() = 0
    override val scope: DiScope get() = getScope()
    override val submodules: List<DiModule> get() = emptyList()

    override fun DiModuleBuilder.register() {
        // The binding name is the RxDiModule class name, so lookups must use that same string.
        module().bind(AppDiType::class.java, RxDiModule::class.java.name, Rx3ComponentFactory())

        // Registered under the name "cache"; lookups of AsyncStoreDataFactory must pass that name.
        factory(typeOf<AsyncStoreDataFactory>(), "cache") { AsyncStoreDataFactoryImpl() }
    }
}
