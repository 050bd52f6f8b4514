package com.fenvevia.base.util.store.migration

import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.H
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * copies the key-value data of a source store into a target store.
 *
 * @property appConfig the app's configuration, its version is recorded with each migration.
 * @property coroutineScope coroutine scope for running store migrations asynchronously.
 * @property logger for reporting data migration events.
 */
class StoreMigrationHelper(
    internal val appConfig: AppConfig,
    private val coroutineScope: CoroutineScope,
    internal val logger: Logger,
) {
    /**
     * migratedFlag's name is built from this class's fully qualified name, and its value type is
     * Boolean.
     */
    companion object {
        /** key that marks a target store as migrated. */
        @OptIn(ExperimentalStdlibApi::class)
        private val migratedFlag: StoreKey =
            StoreKey("${StoreMigrationHelper::class.java.name}.migrated", typeOf<Boolean>().javaType)
    }

    /**
     * Every target store gets this same flag key, whichever store is passed in.
     */
    private fun buildKey(store: Store): StoreKey = migratedFlag

    /**
     * launches a coroutine which performs the migration.
     *
     * @param source the source data store.
     * @param target the target data store.
     */
    fun migrate(source: Store, target: Store) {
        // Returns as soon as the coroutine is launched; callers are not suspended until the
        // migration finishes.
        coroutineScope.launch {
            this@StoreMigrationHelper.doMigrate(source, target)
        }
    }

    /**
     * actually performs the migration operation.
     *
     * @param source the source data store.
     * @param target the target data store.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun doMigrate(source: Store, target: Store) {
        // The target's identity is read once here and then written into the migration record by
        // the edit.
        val targetIdentity = target.getIdentity()
        val isMigratedKey = buildKey(target)
        // run the edit on another dispatcher and wait until it has been applied.
        withContext(H.c) {
            // A random key per call keeps two migrations into the same target from seeing each
            // other's completion signal.
            val key = StoreKey(UUID.randomUUID().toString(), typeOf<Int>().javaType)
            val editAction = MigrationEditAction(
                key, this@StoreMigrationHelper, target, source, targetIdentity, isMigratedKey
            )
            // If registering the edit throws, the temporary key is removed and the exception is
            // passed on to the caller.
            try{target.addListener(editAction) }catch (e: Throwable) {
                target.remove(key)
                throw e
            }    // the edit sets the temporary key as its last step, so once the key is present
            // the migration edit has been applied.
            try {
                // Polls every 50 ms with no limit. Only the key appearing or the coroutine being
                // cancelled (delay is cancellable) ends the wait.
                while (!target.contains(key)) {
                    delay(50)
                }
            }finally {
                // Runs on success, failure and cancellation alike, so the temporary key is never
                // left in the target.
                target.remove(key)
            }
        }
    }
}
