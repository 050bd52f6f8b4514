/*
 * Registers the error-handling bindings with a DI module builder: an initializer entry keyed by
 * the ErrorHandlerInitializer class name, plus the result manager, coroutine exception handler and
 * result handler under the empty qualifier. It declares no dependencies and reports order -1.
 */
package com.fenvevia.base.util.error

import app.errorhandling.ErrorHandlerInitializer
import app.errorhandling.ErrorResultHandler
import app.errorhandling.ErrorResultManager
import com.fenvevia.base.util.AppModuleProvider
import com.fenvevia.base.util.MultiLambda
import com.fenvevia.base.util.di.app.InitializerEntry
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.store.debug.DiModuleBlock
import com.google.auto.service.AutoService
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler

@AutoService(DiModule::class)
class ErrorModule : DiModuleRegistrar {

    @OptIn(ExperimentalStdlibApi::class)
    override fun register(builder: DiModuleBuilder) {
        // Bound through wrapper(); a RegistryModule's wrapper is a DelegatingModule, whose
        // bindFactory registers the factory as a singleton.
        builder.wrapper().bind(InitializerEntry::class.java, ErrorHandlerInitializer::class.java.name, AppModuleProvider(2))

        builder.bind(typeOf<ErrorResultManager>().javaType, "", DiModuleBlock(10))

        builder.bind(typeOf<CoroutineExceptionHandler>().javaType, "", MultiLambda(this, 10))

        builder.bind(typeOf<ErrorResultHandler>().javaType, "", DiModuleBlock(11))
    }

    override val dependencies: List<Any> get() = emptyList()

    override val order: Int get() = -1
}
