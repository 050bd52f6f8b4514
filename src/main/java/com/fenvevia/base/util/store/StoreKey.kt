package com.fenvevia.base.util.store

import java.lang.reflect.Type

/**
 * StoreKey
 *
 * Identifies a value in a store by its name and type.
 *
 * @property name name of the stored value
 * @property type type of the stored value
 */
data class StoreKey(val name: String, val type: Type)
