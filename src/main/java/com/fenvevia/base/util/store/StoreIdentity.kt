package com.fenvevia.base.util.store

import java.io.Serializable

/**
 * Identifies a store by its backend [type] (one of the TYPE_ constants)
 * and an optional [name].
 */
data class StoreIdentity(val type: String, val name: String?) : Serializable {
    companion object {
        /**
         * Serialized identities keep these strings, so changing one breaks matching older ones.
         */
        const val TYPE_MAP = "map"
        const val TYPE_MMKV = "mmkv"
        const val TYPE_SHARED_PREFERENCES = "sp"
    }
}
