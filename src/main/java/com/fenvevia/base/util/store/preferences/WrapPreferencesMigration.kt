package com.fenvevia.base.util.store.preferences

import com.fenvevia.base.util.store.migration.StoreMigrationHelper
import java.util.concurrent.atomic.AtomicBoolean

internal suspend fun wrapPreferencesMigration(
    migrationHelper: StoreMigrationHelper,
    source: PreferencesStore,
    target: PreferencesStore,
    isMigrating: AtomicBoolean,
) {
    // Failures are swallowed so isMigrating still clears. After that, reads use only target, even
    // if the migration failed.
    runCatching {
        if (source.identity != target.identity) {
            migrationHelper.doMigrate(source = source, target = target)
        }
    }
    isMigrating.set(false)
}
