package com.fenvevia.base.util

import com.fenvevia.base.util.store.StoreKey
import com.fenvevia.base.util.store.preferences.PreferencesStore

/**
 * The preferences key of a [StoreKey]: types the preferences cannot hold are stored as JSON under
 * the key with an "@o" suffix.
 */
fun StoreKey.resolve(): String = if (type in PreferencesStore.supportedTypes) name else "$name@o"
