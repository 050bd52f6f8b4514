package callback

/** Hears a permission request's outcome: granted, or denied (with the permanently denied permissions). */
interface PermissionCallback {
    fun onGranted()

    fun onDenied(permanentlyDenied: ArrayList<String>)
}
