package com.fenvevia.base.util.store

import java.io.Serializable

/**
 * Config's default store name applies when it is bound without arguments, as StoreModule does.
 */
internal class StoreOptIn {
    /**
     * Configuration of the store opt-in
     */
    data class Config(val storeName: String = "DiCommonUtilsOptIn") : Serializable
}
