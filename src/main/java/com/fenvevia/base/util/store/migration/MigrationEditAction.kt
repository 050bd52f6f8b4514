package com.fenvevia.base.util.store.migration

import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreIdentity
import com.fenvevia.base.util.store.StoreKey

/**
 * An edit action which copies the source store's data into the target store and records the migration.
 *
 * @property migrationVersionKey the key that is set to 1 as the last step of the edit.
 * @property helper the migration helper which creates this action.
 * @property target the target data store.
 * @property source the source data store.
 */
internal class MigrationEditAction(
    val migrationVersionKey: StoreKey,
    val helper: StoreMigrationHelper,
    val target: Store,
    val source: Store,
    private val targetIdentity: StoreIdentity,
    private val isMigratedKey: StoreKey
) : (Store) -> Unit {
    /**
     * The steps run in this order: merge, then the record, then the migrated flag, and last the
     * completion key. The helper stops waiting once that key appears.
     */
    override fun invoke(editor: Store) {
        helper.logger.info("migration start: $target <- $source")
        // merge data from source into the target store.
        editor.mergeFrom(source)

        val sourceIdentity = source.getIdentity()

        // write record of the migration data. uses a fixed key based on the class name, so a
        // later migration overwrites the previous record.
        editor.put(
            StoreMigrationInfo.KEY,
            StoreMigrationInfo(
                sourceIdentity,
                targetIdentity,
                System.currentTimeMillis(),
                helper.appConfig.versionName ?: "",
                helper.appConfig.versionCode
            )
        )

        // mark the target store as migrated.
        editor.put(isMigratedKey, true)
        // signal that the edit has been applied.
        editor.put(migrationVersionKey, 1)
    }
}
