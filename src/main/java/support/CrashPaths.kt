package support

import java.io.File

/** The root folder of the crash store. */
class CrashPaths(var rootDir: File)
