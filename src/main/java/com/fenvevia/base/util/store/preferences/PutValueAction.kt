/*
 * Puts one fixed key and value into whatever store invokes it, such as the editor
 * PreferencesStore.put supplies.
 */
package com.fenvevia.base.util.store.preferences

import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreKey

class PutValueAction(private val key: StoreKey, private val value: Any?) : (Store) -> Unit {
    override fun invoke(store: Store) {
        store.put(key, value)
    }
}
