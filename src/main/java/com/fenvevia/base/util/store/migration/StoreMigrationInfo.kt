package com.fenvevia.base.util.store.migration

import com.fenvevia.base.util.store.StoreIdentity
import com.fenvevia.base.util.store.StoreKey
import java.io.Serializable
import kotlin.jvm.JvmField
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * metadata about a store migration.
 *
 * @property sourceIdentity identity of the store the data was migrated from
 * @property targetIdentity identity of the store the data was migrated to
 * @property migrationTime time when migration was performed (ms since 1970-01-01T00:00Z)
 * @property appVersionName the name (user-facing) of the app's version
 * @property appVersionCode the unique code of the app's version
 */
data class StoreMigrationInfo(
    val sourceIdentity: StoreIdentity,
    val targetIdentity: StoreIdentity,
    val migrationTime: Long,
    val appVersionName: String,
    val appVersionCode: Int
) : Serializable {
    /**
     * KEY is the same for every StoreMigrationInfo instance because its name comes only from the
     * class name. Each new record replaces the previous one.
     */
    companion object {
        /** the identifier for migration metadata. Only one migration record is stored per store. */
        @OptIn(ExperimentalStdlibApi::class)
        @JvmField
        val KEY = StoreKey(StoreMigrationInfo::class.java.name,typeOf<StoreMigrationInfo>().javaType)
    }
}
