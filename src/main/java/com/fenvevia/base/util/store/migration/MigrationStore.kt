package com.fenvevia.base.util.store.migration

import com.fenvevia.base.util.store.AsyncStoreWrapper
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreData
import com.fenvevia.base.util.store.StoreEntry
import com.fenvevia.base.util.store.StoreIdentity
import com.fenvevia.base.util.store.StoreKey
import com.fenvevia.base.util.store.StoreSpec
import java.util.concurrent.atomic.AtomicBoolean

/**
 * a proxy for the target store, which allows setting/editing values in the target store, but which,
 * while migrating, redirects retrieval methods to the source store if not contained in the target store.
 *
 * @param sourceStore the store the data is migrated from.
 * @param targetStore the store the data is migrated to.
 * @param migrating whether the source store is consulted as well.
 */
internal class MigrationStore(
    private val sourceStore: Store,
    private val targetStore: Store,
    private val migrating:AtomicBoolean
) : Store {
    // calls to put/edit interact with the target store.
    override fun put(key: StoreKey, value: Any?) {
        // Writes never reach the source store, so the source keeps its data unchanged.
        targetStore.put(key,value)
    }


    /**
     * Reports the target's identity, so the proxy and its target have the same identity.
     */
    override fun getIdentity(): StoreIdentity = targetStore.getIdentity()

    /**
     * The merge is not done right away. It runs when the target applies the queued edit, and it
     * acts on the editor passed to it.
     */
    override fun mergeFrom(store: Store) {
        this@MigrationStore.addListener {
            it.mergeFrom(store)
        }
    }


    /**
     * Only the target is cleared. While migrating, get and contains still return the source's
     * values.
     */
    override fun clear() {
        targetStore.clear()
    }

    // contains method also consults the source store if target store doesn't contain key.
    override operator fun contains(key: StoreKey): Boolean =
        // if the target store contains the key, don't look for the key in source anymore.
            if(migrating.get()){
            targetStore.contains(key) || sourceStore.contains(key)
        }else{
            targetStore.contains(key)
        }


    // retrieval methods consult the source store if the returned value is null.
    override operator fun get(key: StoreKey): Any? =
        // if the target store has a value for the key, don't look for the key in source anymore.
        if(migrating.get()) {
            // A key that holds null in the target also falls through to the source.
            targetStore.get(key) ?: sourceStore.get(key)
        }else{
            targetStore.get(key)
        }

    // remove only affects the target store.
    override fun remove(key: StoreKey) = targetStore.remove(key)


    // add editor listener registers to target store.
    override fun addListener(editAction: (Store) -> Unit) {
        targetStore.addListener(editAction)
    }
    override fun <T> getEntry(key: StoreKey): StoreEntry<T> {
        // The entry reads through this proxy, so it uses the source as a fallback too.
        return StoreData(this,key)
    }
    override fun getAll(): Map<out StoreKey, Any?> {
        return if(migrating.get()) {
            // On duplicate keys the right-hand map wins. If source has a=1 and target has a=2, the
            // result has a=2.
            sourceStore.getAll() + targetStore.getAll()
        } else {
            targetStore.getAll()
        }
    }

    override fun getConfig(): StoreSpec {
        // The writer wraps the proxy, so writes still go to the target only.
        return AsyncStoreWrapper(this)
    }


}
