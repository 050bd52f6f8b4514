/*
 * Supplies the wrapped MapStoreFactory as the migration factory, returning the same instance on
 * every call.
 */
package app.store

import com.fenvevia.base.util.store.StoreFactory
import com.fenvevia.base.util.store.migration.StoreMigrationProvider

class SourceStoreProvider(
    @JvmField val sourceStoreFactory: MapStoreFactory
) : StoreMigrationProvider {
    override fun getFactory(): StoreFactory<*> = sourceStoreFactory
}
