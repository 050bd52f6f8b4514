/*
 * Registers factory lambdas with a DI module builder, each keyed by a Java reflection type and a
 * qualifier string. The bindings cover the default locale, settings storage, logging, Gson, a
 * main-thread Handler, dispatchers, the view-model factory and app constants. Two InitializerEntry
 * bindings share one type and are told apart by class-name qualifiers. A debug-bus channel
 * resolves the AppConfig binding and logs it as JSON. The module declares no dependencies and
 * order 0.
 */
package com.fenvevia.base.util

import android.os.Handler
import android.os.Looper
import com.fenvevia.aeri.core.constants.Initializer
import com.fenvevia.aeri.core.util.GsonUtils
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.app.AppConstants
import com.fenvevia.base.util.app.AppConstantsImpl
import com.fenvevia.base.util.debug.DebugBusSession
import com.fenvevia.base.util.debug.provideDebugBusChannel2
import com.fenvevia.base.util.di.app.AppDiEntry
import com.fenvevia.base.util.di.app.InitializerEntry
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.get
import com.google.gson.Gson
import concurrent.AppDispatchers
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lifecycle.DiViewModelFactory
import logging.Logger2
import support.SettingsStore

@OptIn(ExperimentalStdlibApi::class)
object CommonModule : DiModuleRegistrar {

    override fun register(builder: DiModuleBuilder) {
        builder.bind(typeOf<Locale>().javaType, "") { Locale.getDefault() }
        // The qualifier is a class name, so both InitializerEntry bindings can coexist; each flag
        // starts false.
        builder.bind(InitializerEntry::class.java, AppDiEntry::class.java.name) { InitializerEntry(AtomicBoolean(false), AppDiEntry()) }
        // The Initializer constructor argument is resolved from the container passed into the
        // lambda.
        builder.bind(InitializerEntry::class.java, Initializer::class.java.name) { InitializerEntry(AtomicBoolean(false), Initializer(it.get())) }
        // The lambda receives the container itself, so the container can be injected like any
        // other dependency.
        builder.bind(typeOf<DiContainer>().javaType, "") { it }
        builder.bind(typeOf<SettingsStore>().javaType, "") { SettingsStore() }
        // Resolves to the shared CommonUtils.log instead of building a new logger.
        builder.bind(typeOf<Logger2>().javaType, "") { CommonUtils.log }
        builder.bind(typeOf<Gson>().javaType, "") { GsonUtils.INSTANCE.gson }
        builder.bind(typeOf<GsonUtils>().javaType, "") { GsonUtils.INSTANCE }
        // Bound to the main looper, so anything posted through it runs on the main thread.
        builder.bind(typeOf<Handler>().javaType, "") { Handler(Looper.getMainLooper()) }
        builder.bind(typeOf<AppDispatchers>().javaType, "") { AppDispatchers() }
        builder.bind(typeOf<DiViewModelFactory>().javaType, "") { DiViewModelFactory() }
        builder.bind(typeOf<AppConstants>().javaType, "") { AppConstantsImpl() }
        // Debug channel that logs the resolved AppConfig as JSON.
        builder.provideDebugBusChannel2("commonUtils.appConfig") {
            val logger = DebugBusSession.loggerProvider.resolveLogger()
            val appConfigType = typeOf<AppConfig>()
            // Looks up AppConfig by Java type and unwraps the result. typeOf<AppConfig>() is not
            // nullable, so a failed lookup rethrows the original error.
            val appConfig = getProvider(appConfigType.javaType).get<Any?>("").getOrElse { error ->
                if (appConfigType.isMarkedNullable) {
                    throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.app.AppConfig")
                }
                throw error
            }
            var json = ""
            try {
                // A serialization failure is logged and leaves json unchanged, so the debug line
                // is still written, just without JSON.
                json = GsonUtils.INSTANCE.gson.toJson(appConfig)
            } catch (e: Exception) {
                GsonUtils.logException(e)
            }
            logger.log("appConfig=$json")
            // The logger is the lambda's result and is handed back to the debug channel.
            logger
        }
    }

    override val dependencies: List<Any> get() = emptyList()

    override val order: Int
        get() = 0
}
