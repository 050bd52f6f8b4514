package com.fenvevia.base.util.store

import android.content.SharedPreferences
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusSession
import com.fenvevia.base.util.debug.provideDebugBusChannel2
import com.fenvevia.base.util.di.app.onLaunch
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.di.core.providedAs
import com.fenvevia.base.util.store.debug.StoreDebugEvent
import com.fenvevia.base.util.store.migration.StoreMigrationHelper
import com.fenvevia.base.util.store.migration.StoreMigrationProvider
import com.fenvevia.base.util.store.preferences.PreferencesMigrationHelper
import com.fenvevia.base.util.store.preferences.PreferencesMigrationProvider
import com.fenvevia.base.util.store.preferences.PreferencesStoreFactory
import com.google.auto.service.AutoService
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.mqtt2.MqttHandler

@AutoService(DiModule::class)
class StoreModule: DiModuleRegistrar {
    override val dependencies: List<Any>
        get() = emptyList()

    override val order: Int get() = 0

    @OptIn(ExperimentalStdlibApi::class)
    override fun DiModuleBuilder.buildSubModule() {
        provide { StoreMigrationHelper(get(), get()) }
        provide { PreferencesMigrationHelper(get(), get(), get(), get()) }
        provide { PreferencesMigrationProvider(get()) }.providedAs<StoreMigrationProvider>()
        bind(typeOf<SharedPreferences>().javaType, "", StoreProvider(this@StoreModule, 0))
        provide { StoreManager(get(), get(), get(), get()) }
        bind(typeOf<StoreEntry<StoreMetadata>>().javaType, "", StoreProvider(this@StoreModule, 1))
        provide { PreferencesStoreFactory() }.providedAs<StoreFactory>()
        // the base store: the legacy preferences file, opened through the manager
        provide<StoreBase> { get<StoreManager>().openStore("DiLink_SP") }.providedAs<Store>()
        provide<StoreSpec> { AsyncStoreWrapper(get<StoreBase>()) }.providedAs<AsyncStoreWrapper>()

        provide<StoreOptIn.Config> { StoreOptIn.Config() }
        val lifecycle: DiModuleBuilder.() -> Unit = {
            onLaunch {
                // Resolving StoreManager at boot completion creates it then, rather than on first
                // use.
                get<StoreManager>()
            }
        }
        lifecycle()

        // A random qualifier keeps this callback binding distinct from every other
        // DebugBus.Callback registration.
        bind(typeOf<DebugBus.Callback<Any>>().javaType, UUID.randomUUID().toString()) {
            StoreDebugEvent.Callback()
        }

        // Argument format: store[/key[=value]]
        provideDebugBusChannel2("commonUtils.store") { arg ->
            val logger = DebugBusSession.loggerProvider.resolveLogger()
            val mqttHandler = MqttHandler(logger)

            if (arg.isEmpty()) {
                mqttHandler.dumpAllStores()
            } else {
                // The padding guarantees two parts for destructuring: "prefs" gives store "prefs"
                // and rest "", and "prefs/a/b" gives rest "a/b".
                val storePathParts = arg.split("/", limit = 2) + arrayOf("")
                val (storeName, rest) = storePathParts

                if (rest.isEmpty()) {
                    mqttHandler.dumpStore(storeName)
                } else {
                    // The padding always gives a key and a value: "a=" gives key "a" and value "",
                    // and "a" gives key "a" and value "".
                    val p = rest.split("=", limit = 2) + arrayOf("", "")
                    val (key, value) = p

                    // This tests rest rather than value, because value is empty both for "a"
                    // (dump) and for "a=" (remove).
                    if (!rest.contains("=")) {
                        mqttHandler.dumpValue(storeName, key)
                    } else if (value.isEmpty()) {
                        mqttHandler.removeValue(storeName, key)
                    } else {
                        MqttHandler.setStoreValue(storeName, key, value)
                    }
                }
            }
        }
        provideDebugBusChannel2("commonUtils.optIn") { arg ->
            StoreOptIn.process(arg)
        }
    }
}
