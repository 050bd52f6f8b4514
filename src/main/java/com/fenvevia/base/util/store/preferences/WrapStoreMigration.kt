/*
 * Copies source into target through the helper unless both report the same identity, then clears
 * the shared isMigrating flag.
 */
package com.fenvevia.base.util.store.preferences

import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.migration.StoreMigrationHelper
import java.util.concurrent.atomic.AtomicBoolean

internal suspend fun wrapStoreMigration(
    migrationHelper: StoreMigrationHelper,
    source: Store,
    target: Store,
    isMigrating: AtomicBoolean,
) {
    if (source.identity != target.identity) {
        migrationHelper.doMigrate(source = source, target = target)
    }
    // Reached only if doMigrate returns normally. An exception leaves the flag set, so readers
    // keep falling back to source.
    isMigrating.set(false)
}
