/*
 * Backs the Store contract with one SharedPreferences. Reads go straight to it, and every write
 * goes through addListener, which opens an editor, runs the action against a PreferencesEditor
 * wrapping it and then applies it. Each put, mergeFrom, clear or remove call becomes one applied
 * edit. Values outside the natively stored types are kept as JSON strings and parsed back on read.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.fenvevia.base.util.store.preferences

import android.content.SharedPreferences
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.error.ErrorResult
import com.fenvevia.base.util.resolve
import com.fenvevia.base.util.serialization.JsonCodec
import com.fenvevia.base.util.store.AsyncStoreWrapper
import com.fenvevia.base.util.store.StoreData
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreEntry
import com.fenvevia.base.util.store.StoreIdentity
import com.fenvevia.base.util.store.StoreKey
import com.fenvevia.base.util.store.StoreSpec
import crash.CrashReporter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PreferencesStore(
    val preferences: SharedPreferences,
    private val jsonCodec: JsonCodec,
    private val identity: StoreIdentity,
) : Store {

    private val logger = CommonUtils.log.withTag("Store.PreferencesStore")

    override fun put(key: StoreKey, value: Any?) {
        addListener(PutValueAction(key, value))
    }

    override fun getIdentity(): StoreIdentity {
        return identity
    }

    /**
     * All entries of the other store are written in one edit, and keys here that the other store
     * lacks are left as they are.
     */
    override fun mergeFrom(store: Store) {
        addListener { editor ->
            store.getAll().forEach { (entryKey, entryValue) -> editor.put(entryKey, entryValue) }
        }
    }

    override fun clear() {
        addListener { it.clear() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(key: StoreKey): Any? {
        val resolvedKey = key.resolve()
        // A missing key gives null, not the typed defaults below. A value stored under a different
        // type than key.type makes the typed getter throw.
        if (preferences.contains(resolvedKey)) {
            // Any other key type reads the stored text and parses it with no target type; any
            // failure, caught by runCatching, yields null.
            return when (key.type) {
                Int::class.java -> preferences.getInt(resolvedKey, 0)
                Long::class.java -> preferences.getLong(resolvedKey, 0)
                String::class.java -> preferences.getString(resolvedKey, "")
                Boolean::class.java -> preferences.getBoolean(resolvedKey, false)
                Float::class.java -> preferences.getFloat(resolvedKey, 0.0F)
                typeOf<Set<String>>().javaType -> preferences.getStringSet(resolvedKey, emptySet<String>() as Set<String>)
                else -> runCatching { jsonCodec.parseOrNull(preferences.getString(resolvedKey, "null")!!) }.getOrNull()
            }
        }
        return null
    }

    override fun remove(key: StoreKey) {
        addListener { it.remove(key) }
    }

    override fun contains(key: StoreKey): Boolean {
        return preferences.contains(key.resolve())
    }

    override fun <T> getEntry(key: StoreKey): StoreEntry<T> {
        return StoreData(this, key)
    }

    override fun getAll(): Map<StoreKey, Any> {
        val preferencesMap = preferences.all
        val result = mutableListOf<Pair<StoreKey, Any>>()
        for ((keyResolved, value) in preferencesMap.entries) {
            var key = keyResolved
            // A String under a name ending in "@o" is parsed as JSON. For example, "theme@o"
            // holding an object becomes key "theme", typed by the parsed object's runtime class.
            // Other Strings stay String keys under their full name.
            val pair = when {
                value is String && key.endsWith("@o") -> {
                    // A parse that throws is logged and reported to CrashReporter, then handled
                    // like a null result.
                    val jsonObject: Any? = try {
                        jsonCodec.parseOrNull(value)
                    } catch (e: Throwable) {
                        ErrorResult.logger.withTag("tryOrNull").logException(e)
                        CrashReporter.instance.report(e)
                        null
                    }
                    // An unparseable entry is deleted in a separate edit under its raw suffixed
                    // name and left out of the result.
                    if (jsonObject == null) {
                        // The stored value can't be parsed, so the key is removed
                        preferences.edit().remove(key).apply()
                        null
                    } else {
                        val type = jsonObject::class.java
                        if (key.endsWith("@o")) {
                            key = key.removeSuffix("@o")
                        }
                        StoreKey(key, type) to jsonObject
                    }
                }

                value is Boolean -> StoreKey(key, typeOf<Boolean>().javaType) to value
                value is Int -> StoreKey(key, typeOf<Int>().javaType) to value
                value is Long -> StoreKey(key, typeOf<Long>().javaType) to value
                value is Float -> StoreKey(key, typeOf<Float>().javaType) to value
                value is String -> StoreKey(key, typeOf<String>().javaType) to value
                // Any stored set is labeled Set<String>, the only set type SharedPreferences
                // holds.
                value is Set<*> -> StoreKey(key, typeOf<Set<String>>().javaType) to value
                else -> {
                    // Other values are logged and skipped, so they never appear in the map.
                    logger.warn("Unsupported type: key=$key, valueClass=${value?.javaClass}")
                    null
                }
            }
            if (pair != null) {
                result.add(pair)
            }
        }
        return result.toMap()
    }

    /**
     * apply() updates memory at once and writes to disk in the background without reporting
     * success.
     */
    override fun addListener(action: (Store) -> Unit) {
        val editor = preferences.edit()
        action(PreferencesEditor(editor, this, jsonCodec))
        editor.apply()
    }

    override fun getConfig(): StoreSpec {
        return AsyncStoreWrapper(this)
    }

    override fun toString(): String {
        return getIdentity().toString()
    }

    companion object {
        /**
         * Lists the primitive classes, String and Set<String>, the types SharedPreferences stores
         * natively.
         */
        internal val supportedTypes = setOf(
            Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Float::class.javaPrimitiveType,
            typeOf<Set<String>>().javaType
        )
    }
}
