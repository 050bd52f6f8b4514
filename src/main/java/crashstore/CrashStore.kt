package crashstore

import support.CrashPaths

/** The crash store: its folders, and whether recording is switched off. */
class CrashStore(val paths: CrashPaths) {
    var disabled = false

    fun isDisabled() = disabled
}
