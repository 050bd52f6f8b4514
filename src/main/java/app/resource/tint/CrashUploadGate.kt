package app.resource.tint

/** Whether crash files may be uploaded. */
object CrashUploadGate {
    @JvmField
    var enabled = true

    @JvmStatic
    fun isEnabled() = enabled
}
