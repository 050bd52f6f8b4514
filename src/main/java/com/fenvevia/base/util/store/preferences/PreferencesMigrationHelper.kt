/*
 * Chooses which SharedPreferences or Store callers should use while data moves from a source store
 * to a target store. wrapPreferences builds both sides for the preferences file named "DiLink_SP".
 * It falls back to the plain source or target when either side is not a PreferencesStore, and it
 * returns the target directly when no migration is needed. Otherwise both wrap methods start
 * doMigrate on the IO dispatcher. They return a migration wrapper that shares an AtomicBoolean
 * with that coroutine.
 */
package com.fenvevia.base.util.store.preferences

import android.content.Context
import android.content.SharedPreferences
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreFactory
import com.fenvevia.base.util.store.migration.MigrationStore
import com.fenvevia.base.util.store.migration.StoreMigrationHelper
import com.fenvevia.base.util.store.migration.StoreMigrationProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreferencesMigrationHelper(
    private val storeMigrationHelper: StoreMigrationHelper,
    private val storeMigrationProvider: StoreMigrationProvider,
    private val storeFactory: StoreFactory,
    private val coroutineScope: CoroutineScope,
) {

    private val logger = CommonUtils.log.withTag("Store.PreferencesMigrationHelper")

    fun wrapPreferences(): SharedPreferences {
        val sourceStoreFactory = storeMigrationProvider.getFactory()
        val sourceStore = sourceStoreFactory.create(Context.MODE_PRIVATE, "DiLink_SP")
        val sourcePreferencesStore = sourceStore as? PreferencesStore
        // A non-preferences source cannot be wrapped, so the app's own SharedPreferences file of
        // the same name is opened instead and no migration runs.
        if (sourcePreferencesStore == null) {
            logger.warn("wrapPreferences failed, the sourceStoreFactory '$sourceStoreFactory' is not a PreferencesStoreFactory")
            return ContextUtil.getApplication().baseContext.getSharedPreferences("DiLink_SP", Context.MODE_PRIVATE)
        }

        val targetStore = storeFactory.create(Context.MODE_PRIVATE, "DiLink_SP")
        val targetPreferencesStore = targetStore as? PreferencesStore
        // Without a preferences target there is nothing to migrate into, so the source's
        // SharedPreferences is returned unchanged.
        if (targetPreferencesStore == null) {
            return sourcePreferencesStore.preferences
        }

        if (!storeMigrationHelper.needsMigration(sourcePreferencesStore, targetPreferencesStore)) {
            return targetPreferencesStore.preferences
        }

        // The flag is true before the launch, so the returned wrapper can never see it false ahead
        // of the migration. If doMigrate throws, set(false) is never reached and the flag stays
        // true.
        val isMigrating = AtomicBoolean(true)

        // Migrates in the background and clears isMigrating when done
        coroutineScope.launch(Dispatchers.IO) {
            storeMigrationHelper.doMigrate(sourcePreferencesStore, targetPreferencesStore)
            // The edit is applied (to memory) before doMigrate returns. Readers see the merged
            // target once the flag clears.
            isMigrating.set(false)
        }

        return MigrationPreferences(sourcePreferencesStore.preferences, targetPreferencesStore.preferences, isMigrating)
    }

    fun wrapStore(source: Store, targetStore: Store): Store {
        if (!storeMigrationHelper.needsMigration(source, targetStore)) {
            return targetStore
        }

        val isMigrating = AtomicBoolean(true)

        // Migrates in the background and clears isMigrating when done
        coroutineScope.launch(Dispatchers.IO) {
            storeMigrationHelper.doMigrate(source, targetStore)
            isMigrating.set(false)
        }

        return MigrationStore(source, targetStore, isMigrating)
    }
}
