package com.fenvevia.base.util.store

import com.fenvevia.base.util.debug.DebugBusSession
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.lang.GetOrDefaultFunction
import com.fenvevia.base.util.lang.SetterFunction
import com.fenvevia.base.util.lang.valueHolderOf
import java.io.Serializable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import property.NamedProperty
import wrapper.PropertyWrapper

/**
 * Debug access to the entries of the default store.
 *
 * Supported formats of [Companion.process]:
 *   ""                        — dump all String entries in the default store
 *   "key"                     — read a single key
 *   "key=value"               — write a string value to a key
 *
 * Config's default store name applies when it is bound without arguments, as StoreModule does.
 */
internal class StoreOptIn {
    /**
     * Configuration of the store opt-in
     */
    data class Config(val storeName: String = "DiCommonUtilsOptIn") : Serializable

    companion object {

        suspend fun process(cmd: String) {
            val logger = DebugBusSession.loggerProvider.resolveLogger()

            // Whitespace-only commands also dump, because isBlank is used.
            if (cmd.isBlank()) {
                // Dump all String entries in the default store
                val store = defaultStore()
                val content = store.getAll()
                    .entries
                    .filter { it.key.type == String::class.java }
                    .joinToString("\n") { entry ->
                        "${entry.key.name}=${entry.value}"
                    }
                logger.log("store=${store.identity}\n$content")
                return
            }

            if (cmd.contains("=")) {
                // With limit = 2, any further '=' stays in the value: "a=b=c" gives key "a" and
                // value "b=c". The padding only guarantees two parts.
                val (key, value) = cmd.split("=", limit = 2) + arrayOf("", "")
                val entry = storeEntry(key)
                entry.set(value)
            } else {
                val entry = storeEntry(cmd)
                logger.log("$cmd=${entry.value.get()}")
            }
        }

        @OptIn(ExperimentalStdlibApi::class)
        fun storeEntry(key: String): NamedProperty<String> {
            val storeKey = StoreKey(key, typeOf<String>().javaType)
            // An empty string is supplied as the default for an unset key.
            val entry = defaultStore().getEntry<String>(storeKey).accessor()
            val holder = valueHolderOf(GetOrDefaultFunction(entry, ""), { SetterFunction(entry).invoke(it) })
            return NamedProperty(key, holder)
        }

        fun storeProperty(key: String): NamedProperty<Boolean> {
            val entry = storeEntry(key)
            // Reads go through String.toBoolean, so only "true" in any case is true. Writes store
            // "true" or "false".
            val wrapper = PropertyWrapper({ it.toBoolean() }, { it.toString() })
            val getter = GetOrDefaultFunction(entry.value, wrapper)
            val setter = SetterFunction(entry.value, wrapper)
            val converted = valueHolderOf(getter, { setter.invoke(it) })
            val holder = valueHolderOf(GetOrDefaultFunction(converted, false), { SetterFunction(converted).invoke(it) })
            return NamedProperty(key, holder)
        }

        fun defaultStore(): Store {
            // Config is looked up on every call, so the store name is never cached here.
            val config = DiGlobalModule.get<Config>()
            return StoreManager.instance.openStore(config.storeName)
        }
    }
}
