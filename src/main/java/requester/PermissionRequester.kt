package requester

/** The asker of a permission request: its host (an Activity), told when the request was declined for now or cancelled. */
interface PermissionRequester {
    val host: Any?

    fun onTemporarilyDenied()

    fun cancel()
}
