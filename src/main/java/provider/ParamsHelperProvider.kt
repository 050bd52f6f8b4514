package provider

import android.content.Context

/** The app's provider of request parameters, made at start-up with the application context; [kind] picks its use. */
class ParamsHelperProvider(@JvmField val context: Context, @JvmField val kind: Int)
