/*
 * Creates one PreferencesStoreFactory per holder, lazily on first access.
 */
package com.fenvevia.base.util.store.preferences

class PreferencesStoreFactoryHolder {
    val instance: PreferencesStoreFactory by lazy { PreferencesStoreFactory() }
}
