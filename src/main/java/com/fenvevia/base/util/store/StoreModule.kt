package com.fenvevia.base.util.store

import android.content.SharedPreferences
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusSession
import com.fenvevia.base.util.debug.provideDebugBusChannel2
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.LifecycleCommon
import com.fenvevia.base.util.di.core.bind
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.di.core.providedAs
import com.fenvevia.base.util.store.migration.StoreMigrationHelper
import com.fenvevia.base.util.store.migration.StoreMigrationProvider
import com.fenvevia.base.util.store.preferences.PreferencesFile
import com.fenvevia.base.util.store.preferences.PreferencesMigrationHelper
import com.fenvevia.base.util.store.preferences.PreferencesMigrationProvider
import com.google.auto.service.AutoService
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lifecycle.AppLifecycle
import app.mqtt2.MqttHandler

@AutoService(DiModuleRegistrar::class)
class StoreModule: DiModuleRegistrar {
    override val dependencies: List<DiModuleRegistrar>
        get() = emptyList()

    override fun getOrder(): Int = 0

    @OptIn(ExperimentalStdlibApi::class)
    override fun DiModuleBuilder.buildSubModule() {
        bind<StoreMigrationHelper>()
        bind<PreferencesMigrationHelper>()
        bind<PreferencesMigrationProvider>().providedAs<StoreMigrationProvider>()
        bind<SharedPreferences> {
            with(contextProvider.get().applicationContext) {
                legacySharedPreferences(PREF_FILE_NAME)
            }
        }
        bind<StoreManager>()
        bind<StoreEntry<StoreMetadata>> {
            this[StoreMetadata.KEY]
        }
        bind<PreferencesFile>().providedAs<StoreFactory>()
        bind<StoreBase>()
        bind<StoreSpec>().providedAs<StoreWriter>()

        bind<StoreOptIn.Config> { StoreOptIn.Config() }
        val lifecycle: LifecycleCommon.() -> Unit = {
            onBootComplete {
                // Resolving StoreManager at boot completion creates it then, rather than on first
                // use.
                get<StoreManager>()
            }
        }
        LifecycleCommon(AppLifecycle, this).lifecycle()

        // A random qualifier keeps this callback binding distinct from every other
        // DebugBus.Callback registration.
        scope.provide(typeOf<DebugBus.Callback<Any>>().javaType, UUID.randomUUID().toString()) {
            StoreDebugCallback()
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
                        mqttHandler.dumpKey(storeName, key)
                    } else if (value.isEmpty()) {
                        mqttHandler.removeKey(storeName, key)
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
