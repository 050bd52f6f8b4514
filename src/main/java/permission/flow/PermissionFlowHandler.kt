package permission.flow

/** Hears a permission request's outcome: all granted, or denied (with the permanently denied ones). */
interface PermissionFlowHandler {
    fun onAllGranted()

    fun onDenied(deniedForever: List<*>)
}
