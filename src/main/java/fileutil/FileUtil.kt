package fileutil

import java.io.File

object FileUtil {
    /** Deletes the file of that name in the folder. */
    @JvmStatic
    fun deleteFile(dir: File, name: String): Boolean = File(dir, name).delete()
}
