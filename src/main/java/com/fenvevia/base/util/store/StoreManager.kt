package com.fenvevia.base.util.store

import android.content.Context
import com.fenvevia.base.network.encrypt.params.LazyValueDelegateAlt
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.store.migration.StoreMigrationProvider
import com.fenvevia.base.util.store.preferences.PreferencesMigrationHelper

/**
 * 负责打开 Store，并在元数据中记录已打开的 Store 身份。
 *
 * @constructor 构造一个 [StoreManager] 实例。
 * @param storeFactory Store 构造方法。
 */
internal class StoreManager(
    private val storeFactory: StoreFactory,
    private val metadataData: StoreEntry<StoreMetadata>,
    val migrationHelper: PreferencesMigrationHelper,
    private val migrationProvider: StoreMigrationProvider,
) {

    val metadata by lazy {
        metadataData.withPolicy(StoreMetadata::create)
    }

    /**
     * 打开一个 Store 实例。
     *
     * @param storeName Store 名称。
     * @param flags Store 选项。
     * @param sourceStoreName 迁移源 Store 名称。
     * @param sourceStoreFactory 迁移源 Store 的构造方法。
     * @return 配置相同时返回目标 Store，否则返回由迁移源与目标 Store 组成的迁移 Store。
     */
    fun openStore(
        storeName: String?,
        flags: Int,
        sourceStoreName: String?,
        sourceStoreFactory: StoreFactory,
    ): Store {
        // The target store is created and registered even when it is returned directly or wrapped
        // with a migration source.
        val targetStore = storeFactory.create(flags, storeName)
        // 记录尚未登记的 Store 身份
        val metadata = metadataData.value
        val identity = targetStore.identity
        // Checked against the snapshot read above. The new set is rebuilt from a fresh read under
        // the lock, so identities added in the meantime are kept.
        if (identity !in metadata.identities) {
            synchronized(metadataData) {
                metadataData.set(
                    metadata.copy(metadataData.value.identities + identity),
                )
            }
        }
        // 相同配置时直接返回，不创建 Migration 套层
        if (storeFactory.type == sourceStoreFactory.type && storeName == sourceStoreName) {
            // The same factory type and name mean source and target are one store, so no migration
            // layer is needed.
            return targetStore
        }
        // 创建迁移源 Store
        val sourceStore = sourceStoreFactory.create(flags, sourceStoreName)
        return migrationHelper.wrapStore(
            source = sourceStore,
            targetStore = targetStore,
        )
    }

    /**
     * Opens the store named [storeName] with this manager's factory, the store being its own source.
     */
    fun openStore(storeName: String): Store = openStore(storeName, Context.MODE_PRIVATE, storeName, storeFactory)

    companion object {

        val instance: StoreManager by LazyValueDelegateAlt(lazy { DiGlobalModule.get<StoreManager>() }, 1)
    }
}
