package app.io

import java.io.File
import org.json.JSONArray

/** Text file helpers of the crash upload: the list of extra files is kept one path a line. */
object FileUtils {
    @JvmStatic
    fun writeStringToFile(file: File?, text: String, append: Boolean) {
        if (file == null) return
        file.parentFile?.mkdirs()
        if (append) file.appendText(text) else file.writeText(text)
    }

    /** The lines of the file (blank ones left out), or null when it can't be read. */
    @JvmStatic
    fun getJsonArrayFromFile(path: String): JSONArray? {
        val file = File(path)
        if (!file.isFile) return null
        return JSONArray(file.readLines().filter { it.isNotBlank() })
    }
}
