/*
 * Keeps store entries in memory in a LinkedHashMap, so iteration follows insertion order. getAll
 * hands out the live map, so changes made through it change the store.
 */
package app.store

import com.fenvevia.base.util.MultiLambda
import com.fenvevia.base.util.store.AsyncStoreWriter
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreEntry
import com.fenvevia.base.util.store.StoreEntryImpl
import com.fenvevia.base.util.store.StoreIdentity
import com.fenvevia.base.util.store.StoreKey
import com.fenvevia.base.util.store.StoreSpec

class MemoryStore(@JvmField val identity: StoreIdentity) : Store {
    @JvmField val storage = LinkedHashMap<StoreKey, Any>()
    override fun get(key: StoreKey): Any? = storage[key]
    override fun contains(key: StoreKey): Boolean = storage.containsKey(key)
    override fun getAll(): MutableMap<StoreKey, Any> = storage
    override fun getEntry(key: StoreKey): StoreEntry = StoreEntryImpl(this, key)
    /**
     * The !! throws NullPointerException for a null value, so the map only ever holds non-null
     * values.
     */
    override fun put(key: StoreKey, value: Any?) { storage[key] = value!! }
    override fun remove(key: StoreKey) { storage.remove(key) }
    override fun clear() { storage.clear() }
    /**
     * The listener runs once, right away, with this store; it is not kept, so later changes do not
     * call it.
     */
    override fun addListener(listener: (Store) -> Unit) { listener(this) }
    override fun mergeFrom(store: Store) { addListener(MultiLambda(store, 6)) }
    override fun getConfig(): StoreSpec<*> = AsyncStoreWriter(store = this)
    override fun getIdentity(): StoreIdentity = identity
    override fun toString(): String = identity.toString()
}
