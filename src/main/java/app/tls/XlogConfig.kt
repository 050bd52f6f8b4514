package app.tls

/** Where the xlog logger writes: the log folder's name under Documents and the log files' name prefix (set by initXlog). */
object XlogConfig {
    @JvmField
    var fileName: String = "X_LOG_FILE"

    @JvmField
    var namePrefix: String = "detachable_pad"
}
