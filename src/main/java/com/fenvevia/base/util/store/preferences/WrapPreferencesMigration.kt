package com.fenvevia.base.util.store.preferences

import com.fenvevia.base.util.store.migration.StoreMigrationHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun wrapPreferencesMigration(
    migrationHelper: StoreMigrationHelper,
    source: PreferencesStore,
    target: PreferencesStore,
    isMigrating: AtomicBoolean,
) {
    // Failures other than cancellation are swallowed, but isMigrating clears only after the
    // migration completes. After that, reads use only target.
    runCatching {
        if (source.identity != target.identity) {
            migrationHelper.doMigrate(source = source, target = target)
        }
    }.onSuccess {
        isMigrating.set(false)
    }.onFailure {
        if (it is CancellationException) throw it
    }
}
