package crashfile

import android.content.Context
import java.io.File

/** Where crash reports are kept: one folder per crash under the app's files. */
object CrashFiles {
    @JvmStatic
    fun resolveCrashDir(context: Context, crashId: String): File = File(File(context.filesDir, "crash"), crashId)

    @JvmStatic
    fun resolveDumpFile(context: Context, crashId: String): File = File(resolveCrashDir(context, crashId), "$crashId.dmp")

    @JvmStatic
    fun getLogFile(context: Context, crashId: String): File = File(resolveCrashDir(context, crashId), "$crashId.log")

    /** Where the names of a crash's uploaded log folders are marked. */
    @JvmStatic
    fun getLogDir(context: Context, crashId: String): File = File(resolveCrashDir(context, crashId), "logs")
}
