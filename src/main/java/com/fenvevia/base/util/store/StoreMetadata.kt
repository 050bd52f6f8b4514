package com.fenvevia.base.util.store

import java.io.Serializable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Collection of metadata about available `store` identities
 *
 */
internal data class StoreMetadata(
    /**
     * Set of store identities
     */
    val identities: Set<StoreIdentity>,
) : Serializable {
    /**
     * The key is named by the class's canonical name, so renaming or moving this class changes
     * which stored entry it reads.
     */
    companion object {
        const val STORE_NAME = "store_metadata"

        @OptIn(ExperimentalStdlibApi::class)
        @JvmField
        val KEY = StoreKey(StoreMetadata::class.java.canonicalName!!, typeOf<StoreMetadata>().javaType)

        @JvmStatic
        fun create() = StoreMetadata(emptySet())
    }
}
