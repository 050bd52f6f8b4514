package com.fenvevia.base.util.store.migration

import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreIdentity
import com.fenvevia.base.util.store.StoreKey
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.H
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.s

/**
 * Runs source-to-target migrations with at most one registered task per target identity;
 * completion is kept as a per-source flag inside the target.
 */
internal class StoreMigrationHelper(
    private val appConfig: AppConfig,
    private val coroutineScope: CoroutineScope,
) {
    private val logger = CommonUtils.log.withTag("Store.StoreMigrationHelper")

    // 按目标存储记录正在进行的迁移任务
    private val runningMigrations = ConcurrentHashMap<StoreIdentity, c0_2>()

    suspend fun doMigrate(source: Store, target: Store) {
        val startTime = System.currentTimeMillis()

        // The flag key includes the source, so a target already migrated from one source still
        // accepts a different source.
        val migrationFlagKey = buildKey(source = source)
        if (target.get(migrationFlagKey) == true) {
            return
        }

        val migrationKey = target.identity
        val task = runningMigrations[migrationKey]
        if (task == null) {
            try {
                val newTask = coroutineScope.s(H.c, CoroutineStart.LAZY) {
                    // 将源存储的数据写入目标存储，并标记源已迁移
                    target.migrateFrom(source)
                    // The flag is written only after migrateFrom returns, so if it throws, the
                    // flag stays unset and a later call retries.
                    target[migrationFlagKey] = true
                }
                // Registered before waiting, so concurrent callers for the same target find this
                // task and wait on it instead.
                runningMigrations[migrationKey] = newTask
                newTask.e() // 等待任务完成
            } finally {
                // Removed even on failure or cancellation; the stored flag, not this map, is what
                // stops a rerun.
                runningMigrations.remove(migrationKey)
                val cost = System.currentTimeMillis() - startTime
                logger.info("migration end: $target, cost=${cost}ms")
            }
        } else {
            logger.info("migration is running, $target <- $source")
            // 任务已存在时等待它完成
            task.e()
        }
    }

    companion object {

        @OptIn(ExperimentalStdlibApi::class)
        val migratedKey: StoreKey<Boolean> =
            StoreKey("commonUtils.store.isMigrated", typeOf<Boolean>().javaType)

        /**
         * Example: identity type "sp" and name "user" give "commonUtils.store.isMigrated/sp-user".
         */
        fun buildKey(source: Store): StoreKey<Boolean> {
            return StoreKey(
                "${migratedKey.name}/${source.identity.run { "$type-$name" }}",
                migratedKey.type,
            )
        }

        /**
         * A store never needs migration into itself.
         */
        fun needsMigration(source: Store, target: Store): Boolean {
            return source.identity != target.identity &&
                    target[buildKey(source)] != true
        }
    }
}
