package callback

/** Hears how a permission request was denied (the permanently denied permissions, none when only declined), or that it was cancelled. */
interface PermissionResultCallback {
    fun handlePermissionsDenied(denyList: ArrayList<*>)

    fun handleCancel()
}
