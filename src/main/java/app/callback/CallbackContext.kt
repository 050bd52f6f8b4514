package app.callback

/** Hears its owner stop and shut down. */
interface CallbackContext {
    fun onStop()

    fun onShutdown()
}
