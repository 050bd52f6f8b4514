package status

/** Hears a status switch on or off. */
interface StatusListener {
    fun onStatusChanged(enabled: Boolean)
}
