package com.fenvevia.base.util.store.migration

import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreIdentity
import com.fenvevia.base.util.store.StoreKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * copies the key-value data of a source store into a target store, with at most one running task
 * per target identity; completion is kept as a per-source flag inside the target.
 *
 * @property appConfig the app's configuration, its version is recorded with each migration.
 * @property coroutineScope coroutine scope for running store migrations asynchronously.
 * @property logger for reporting data migration events.
 */
class StoreMigrationHelper(
    internal val appConfig: AppConfig,
    private val coroutineScope: CoroutineScope,
    internal val logger: Logger2 = CommonUtils.log.withTag("Store.StoreMigrationHelper"),
) {
    // 按目标存储记录正在进行的迁移任务
    private val runningMigrations = ConcurrentHashMap<StoreIdentity, Deferred<Unit>>()

    companion object {
        /** key that marks a target store as migrated. */
        @OptIn(ExperimentalStdlibApi::class)
        val migratedKey: StoreKey =
            StoreKey("commonUtils.store.isMigrated", typeOf<Boolean>().javaType)

        /**
         * Example: identity type "sp" and name "user" give "commonUtils.store.isMigrated/sp-user".
         */
        fun buildKey(source: Store): StoreKey {
            return StoreKey(
                "${migratedKey.name}/${source.identity.run { "$type-$name" }}",
                migratedKey.type,
            )
        }
    }

    /**
     * A store never needs migration into itself.
     */
    fun needsMigration(source: Store, target: Store): Boolean {
        return source.identity != target.identity &&
                target[buildKey(source)] != true
    }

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
     * actually performs the migration operation; callers for a target that is being migrated wait
     * for that task.
     *
     * @param source the source data store.
     * @param target the target data store.
     */
    suspend fun doMigrate(source: Store, target: Store) {
        val startTime = System.currentTimeMillis()
        // The flag key includes the source, so a target already migrated from one source still
        // accepts a different source.
        val migrationFlagKey = buildKey(source = source)
        if (target.get(migrationFlagKey) == true) {
            return
        }
        val migrationKey = target.identity
        val newTask = coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            // 将源存储的数据写入目标存储，并标记源已迁移
            migrateFrom(source, target, migrationFlagKey)
        }
        // Registered before waiting, so concurrent callers for the same target find this
        // task and wait on it instead.
        val task = runningMigrations.putIfAbsent(migrationKey, newTask)
        if (task == null) {
            try {
                newTask.await() // 等待任务完成
            } finally {
                // Removed even on failure or cancellation; the stored flag, not this map, is what
                // stops a rerun.
                runningMigrations.remove(migrationKey)
                val cost = System.currentTimeMillis() - startTime
                logger.info("migration end: $target, cost=${cost}ms")
            }
        } else {
            newTask.cancel()
            logger.info("migration is running, $target <- $source")
            // 任务已存在时等待它完成
            task.await()
            // The running task may belong to another source, so this source is checked again.
            doMigrate(source, target)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun migrateFrom(source: Store, target: Store, isMigratedKey: StoreKey) {
        // The target's identity is read once here and then written into the migration record by
        // the edit.
        val targetIdentity = target.getIdentity()
        // run the edit on another dispatcher and wait until it has been applied.
        withContext(Dispatchers.IO) {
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
