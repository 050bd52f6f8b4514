package com.fenvevia.base.util.store

import android.content.Context
import com.fenvevia.base.util.store.preferences.PreferencesStoreFactory

/** The async store bound under the name "cache" (Rx3CacheUtil keeps its fallback values there). */
interface AsyncStoreDataFactory

/** The "cache" preferences file, written and read off the main thread. */
internal class AsyncStoreDataFactoryImpl :
    AsyncStoreWrapper(PreferencesStoreFactory().create(Context.MODE_PRIVATE, "cache")), AsyncStoreDataFactory
