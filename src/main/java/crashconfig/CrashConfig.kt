package crashconfig

/** Crash upload settings: useTimestamp adds the crash time to a native crash upload. */
object CrashConfig {
    @JvmField
    var useTimestamp = false
}
