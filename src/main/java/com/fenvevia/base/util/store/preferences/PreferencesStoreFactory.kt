package com.fenvevia.base.util.store.preferences

import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.serialization.JsonCodec
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreFactory
import com.fenvevia.base.util.store.StoreIdentity

/**
 * Opens stores on the app's SharedPreferences files: [create] takes the file mode and the file name.
 */
class PreferencesStoreFactory : StoreFactory {

    override fun getType(): String = StoreIdentity.TYPE_SHARED_PREFERENCES

    override fun create(identity: Int, owner: String?): Store = PreferencesStore(
        ContextUtil.getApplication().getSharedPreferences(owner, identity),
        JsonCodec.instance,
        StoreIdentity(StoreIdentity.TYPE_SHARED_PREFERENCES, owner),
    )
}
