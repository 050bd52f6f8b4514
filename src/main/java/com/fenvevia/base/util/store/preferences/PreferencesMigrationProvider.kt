/*
 * Hands the PreferencesStoreFactory given at construction to migration code as the factory for
 * source stores.
 */
package com.fenvevia.base.util.store.preferences

import com.fenvevia.base.util.store.StoreFactory
import com.fenvevia.base.util.store.migration.StoreMigrationProvider

class PreferencesMigrationProvider(private val sourceStoreFactory: PreferencesStoreFactory) : StoreMigrationProvider {
    override fun getFactory(): StoreFactory {
        return sourceStoreFactory
    }
}
