package debug

/** Whether the diagnostics helpers log their errors (off until set). */
object DebugFlags {
    @JvmField
    var enabled = false
}
