package app.resource.tint

/** Hears a tint reset. */
interface TintCallback {
    fun onReset()
}
