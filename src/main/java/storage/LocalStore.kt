package storage

import android.content.Context

/** A local store of the given kind in the app's context. */
class LocalStore(@JvmField val context: Context, @JvmField val kind: Int)
