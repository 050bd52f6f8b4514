/*
 * Applies Store writes to one SharedPreferences.Editor and sends every read to the owning
 * PreferencesStore, which reads the committed SharedPreferences. PreferencesStore.addListener
 * creates this wrapper, runs the caller's action with it and then applies the editor. Puts,
 * removals and clears made here are therefore not visible through get, contains or getAll until
 * that apply happens.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.fenvevia.base.util.store.preferences

import android.content.SharedPreferences
import com.fenvevia.base.util.resolve
import com.fenvevia.base.util.serialization.JsonCodec
import com.fenvevia.base.util.store.AsyncStoreWrapper
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreEntry
import com.fenvevia.base.util.store.StoreIdentity
import com.fenvevia.base.util.store.StoreKey
import com.fenvevia.base.util.store.StoreSpec
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PreferencesEditor(
    private val editor: SharedPreferences.Editor,
    private val preferences: PreferencesStore,
    private val jsonCodec: JsonCodec,
) : Store {

    override fun put(key: StoreKey, value: Any?) {
        val resolvedKey = key.resolve()
        // The branch is chosen by the value's runtime class, not by key.type, so an Int value
        // under a key typed Long is stored with putInt.
        when (value) {
            is Boolean -> editor.putBoolean(resolvedKey, value)
            is Int -> editor.putInt(resolvedKey, value)
            is Long -> editor.putLong(resolvedKey, value)
            is Float -> editor.putFloat(resolvedKey, value)
            is String -> editor.putString(resolvedKey, value)
            else -> {
                // Only a key typed exactly as Set<String> takes the string-set path; every other
                // value is written as JSON text under the resolved key. A null value throws,
                // either at the cast or at the !! assertion.
                if (key.type == typeOf<Set<String>>().javaType) {
                    @Suppress("UNCHECKED_CAST")
                    editor.putStringSet(resolvedKey, value as Set<String>)
                } else {
                    // Serialized with the key's type rather than the value's class
                    editor.putString(resolvedKey, jsonCodec.toJsonString(value!!, key.type))
                }
            }
        }
    }

    override fun getIdentity(): StoreIdentity {
        return preferences.getIdentity()
    }

    override fun mergeFrom(store: Store) {
        preferences.mergeFrom(store)
    }

    override fun clear() {
        editor.clear()
    }

    override fun get(key: StoreKey): Any? {
        return preferences.get(key)
    }

    override fun remove(key: StoreKey) {
        val resolvedKey = key.resolve()
        editor.remove(resolvedKey)
    }

    override fun contains(key: StoreKey): Boolean {
        return preferences.contains(key)
    }

    override fun <T> getEntry(key: StoreKey): StoreEntry<T> {
        return preferences.getEntry(key)
    }

    override fun getAll(): Map<StoreKey, Any> {
        return preferences.getAll()
    }

    override fun addListener(listener: (Store) -> Unit) {
        // Runs the listener at once with this same editor, so its writes join the pending edit
        // instead of starting a new one.
        listener(this)
    }

    override fun getConfig(): StoreSpec {
        return AsyncStoreWrapper(preferences)
    }

    override fun toString(): String {
        // The template yields the store's identity text followed by ".Editor".
        return "$preferences.Editor"
    }
}
