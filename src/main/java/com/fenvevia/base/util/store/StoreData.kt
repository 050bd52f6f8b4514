package com.fenvevia.base.util.store

import com.fenvevia.base.util.lang.ValueHolder
import com.fenvevia.base.util.lang.valueHolderOf

/**
 * Entry of a value held by a [StoreBase] under a [StoreKey], or a wrapper
 * around another entry that falls back to a default value.
 *
 */
class StoreData<T> : StoreEntry<T> {
    constructor(
        store: StoreBase,
        key: StoreKey
    ) {
        this.kind = 0
        this.source = store
        this.fallback = key
    }

    constructor(
        parent: StoreData<T>,
        policy: () -> T
    ) {
        this.kind = 1
        this.source = parent
        this.fallback = policy
    }

    // 0: source is a StoreBase, fallback its StoreKey; 1: source is a parent StoreData, fallback a default value
    private val kind: Int
    internal val source: Any
    internal val fallback: Any

    override fun withPolicy(policy: () -> T): StoreEntry<T> {
        var result: StoreEntry<T> = when (this.kind) {
            // A policy wrapper is rebuilt around its parent, not around itself, so a second policy
            // replaces the first instead of stacking. For example, withPolicy { 1 }.withPolicy { 2
            // } falls back to 2 only.
            0 -> StoreData(this, policy)
            else -> StoreData(this.source as StoreData<T>, policy)
        }
        return result
    }

    override fun accessor(): ValueHolder {
        var result: ValueHolder = when (this.kind) {
            0 -> valueHolderOf({ get() }, { value: T? -> set(value) })
            else -> (this.source as StoreData<T>).accessor()
        }
        return result
    }

    override fun get(): T? {
        var result: T? = when (this.kind) {
            0 -> (this.source as StoreBase).get(this.fallback as StoreKey) as T?
            else -> {
                var data: T?
                data = (this.source as StoreData<T>).get()
                val policy = this.fallback
                data ?: (policy as () -> T).invoke()
            }
        }
        return result
    }

    override fun getValue(): T {
        var result: T = when (this.kind) {
            0 -> {
                val data: T? = this.get()
                // Only a direct entry throws on a missing value. A wrapper returns its default
                // instead.
                if (data == null) {
                    throw IllegalArgumentException("Cannot find store data in ${(this.source as StoreBase).getIdentity()} with key '${this.fallback as StoreKey}'")
                }
                data
            }
            else -> {
                var data: T?
                data = (this.source as StoreData<T>).get()
                val policy = this.fallback
                data ?: (policy as () -> T).invoke()
            }
        }
        return result
    }

    override fun set(data: T?) {
        when (this.kind) {
            0 -> (this.source as StoreBase).put(
                this.fallback as StoreKey,
                data
            )
            else -> (this.source as StoreData<T>).set(data)
        }
    }
}
