/*
 * Groups standalone helpers: recursive zipping, trimming a folder once it passes a size cap,
 * recursive deletion, hex and char conversion, building default objects from a type-signature
 * string, and turning exceptions into a three-slot list. zipDirectory drives the recursive
 * addToZip, and instantiateFromTypeSignature relies on addMappedTypeName to turn each signature
 * segment into a Java class name. The other methods stand alone. The object also holds a few
 * mutable shared fields.
 */
package app.tls

import android.content.res.TypedArray
import android.text.TextUtils
import android.util.Log

import com.qq.jce.wup.ObjectCreateException

import com.fenvevia.dilink_flutter_base_plugin.system.FlutterError

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import app.drawable.AlphaDrawableHelper
import app.errorhandling.AppLogger
import app.files.FileComparator
import app.holder.SharedHolder
import app.instance.SharedInstance
import app.network.interceptor.BaseUrlInterceptor
import com.fenvevia.base.util.ContextUtil

import okhttp3.Interceptor as B_2
import okhttp3.OkHttpClient.Builder as F_2
import monitor.CrashMonitor

object CommonUtils {
  val sharedHolder = SharedHolder()
  var sharedInstance: SharedInstance? = null

  /** The crash monitor, once crash monitoring is set up; MyApp.onTerminate unregisters its callback. */
  @JvmField
  var crashMonitor: CrashMonitor? = null

  /**
   * Size of the buffer to read/write data
   */
  private const val BUFFER_SIZE = 4096

  /**
   * Cumulative size after which files are deleted by [clearIfNeed]
   */
  private const val MAX_DIRECTORY_SIZE_BYTES = 20000000L

  var httpsScheme: String = "https://"

  /**
   * The wrapped interceptor is appended to the builder's application interceptors, so it runs
   * after any interceptors added earlier.
   */
  fun addInterceptor(genQLClient: F_2, interceptor: B_2) {
    val wrapper = BaseUrlInterceptor(interceptor)
    genQLClient.interceptors().add(wrapper)
  }

  /**
   * Converts a Character array to a bytes array.
   */
  fun charsToBytes(data: CharArray?): ByteArray {
    if (data == null || data.size <= 0) return ByteArray(0)

    // Each char becomes two big-endian bytes, and the buffer has room for one more char, so it
    // ends in two zero bytes: ['A'] gives [0x00, 0x41, 0x00, 0x00].
    val buff = ByteArray((data.size + 1) * 2)
    var b = 0
    for (c in data) {
      buff[b * 2] = (c.code ushr 8).toByte()
      buff[b * 2 + 1] = c.code.toByte()
      b++
    }
    return buff
  }

  @Throws(IOException::class)
  fun addToZip(
    absolutePathWithoutFileName: String,
    fileName: String,
    zos: ZipOutputStream,
  ) {
    // The entry name is only the path relative to the zip root, so the directory structure is kept
    // inside the archive.
    val targetFile = File(absolutePathWithoutFileName + fileName)
    if (targetFile.isFile) {
      val entry = ZipEntry(fileName)
      FileInputStream(targetFile).use { `is` ->
        zos.putNextEntry(entry)
        val readBuf = ByteArray(BUFFER_SIZE)
        var bytesIn = 0
        while ((`is`.read(readBuf)
            .also { bytesIn = it }) != -1
        ) {
          zos.write(readBuf, 0, bytesIn)
        }
        zos.closeEntry()
      }
    } else {
      val dirs = targetFile.list()
      // A directory with no children, or a path whose listing fails or which does not exist, is
      // written as a name ending in the separator, so it still shows up when unzipped.
      if ((dirs == null || dirs.isEmpty())) {
        val zipEntry = ZipEntry("$fileName${File.separator}")
        zos.putNextEntry(zipEntry)
        zos.closeEntry()
      }
      // Each child is added with the parent's relative name as its prefix, which nests entries as
      // "dir/child".
      dirs?.forEach { file ->
        addToZip("$absolutePathWithoutFileName$fileName/", file, zos)
      }
    }
  }

  /**
   * Zips the file or directory at [absolutelyPath] into [zipPath].
   */
  @Throws(IOException::class)
  fun zipDirectory(absolutelyPath: String, zipPath: String) {
    val zos = ZipOutputStream(FileOutputStream(zipPath))
    try {
      val targetFile = File(absolutelyPath)
      // Splitting the path into parent and name makes the zipped file or folder itself the
      // top-level entry. Closing in finally releases the file even if adding entries throws.
      addToZip("${targetFile.parent}${File.separator}", targetFile.name, zos)
      zos.finish()
    } finally {
      zos.close()
    }
  }

  /**
   * Add a mapped type name from a type signature to the front of the type list
   */
  fun addMappedTypeName(signature: String, types: ArrayList<String>) {
    // Trailing '>' characters are stripped, so "string>>" becomes "string" and then maps to
    // "java.lang.String". Any other name passes through unchanged.
    var type = signature.substring(0, signature.length)
    while (type[type.length - 1] == '>') {
      type = type.substring(0, type.length - 1)
      if (type.isEmpty()) break
    }

    type = when (type) {
      "int32" -> "java.lang.Integer"
      "bool" -> "java.lang.Boolean"
      "char" -> "java.lang.Byte"
      "double" -> "java.lang.Double"
      "float" -> "java.lang.Float"
      "int64" -> "java.lang.Long"
      "short" -> "java.lang.Short"
      "string" -> "java.lang.String"
      "list" -> "java.util.List"
      "map" -> "java.util.Map"
      else -> type
    }
    // Inserting at the front reverses the order, so the innermost type ends up first in the list.
    types.add(0, type)
  }

  fun emptyRangeMessage(from: Number, until: Number): String {
    return "Random range is empty: [$from, $until)."
  }

  /**
   * Adds up file sizes in the order set by FileComparator(1). From the file whose running total
   * first passes 20,000,000 bytes onward, every file is deleted, because the total also counts
   * deleted files. For example, 15 MB followed by 10 MB gives 25 MB, so the second file goes. The
   * return value is the total before any deletion, and 0 for an empty or unreadable folder.
   */
  fun clearIfNeed(folder: File): Long {
    val allFiles = folder.listFiles()
    var totalSize: Long = 0
    if (allFiles.isNullOrEmpty()) return totalSize
    val fileList: List<File> = java.util.ArrayList(Arrays.asList(*allFiles))
    val count: Int = fileList.size
    Collections.sort(fileList, FileComparator(1))
    for (i in 0 until count) {
      val fileSize = fileList[i].length()
      totalSize += fileSize
      if (totalSize > MAX_DIRECTORY_SIZE_BYTES) {
        val isSuccess = fileList[i].delete()
        AppLogger.log(
          4,
          "clearIfNeed",
          "delete file ${fileList[i].absolutePath} isSuccess $isSuccess size $fileSize"
        )
      }
    }
    return totalSize
  }

  fun parsePoint(typedArray: TypedArray, enabledIndex: Int, valueXIndex: Int, valueYIndex: Int): AlphaDrawableHelper {
    // When the attributes are absent, the defaults are disabled, x 0.5 and y 0.3.
    val enable = typedArray.getBoolean(enabledIndex, false)
    val x = typedArray.getFloat(valueXIndex, 0.5f)
    val y = typedArray.getFloat(valueYIndex, 0.3f)
    return AlphaDrawableHelper(x, y, 1.0f, enable)
  }

  /**
   * Determines the type and creates a default instance of it.
   *
   * @param typeName type name signature
   * @param init     whether to initialize the class
   * @param loader   the class loader to load the class from
   */
  fun instantiateFromTypeSignature(
    typeName: String,
    init: Boolean,
    loader: ClassLoader?,
  ): Any? {
    val types = java.util.ArrayList<String>()
    // Splits the signature at each '<' and ',' into segments, whichever comes first. For
    // "map<int32,string>" the segments are "map", "int32" and "string>", and types ends as
    // [String, Integer, Map].
    var e = typeName.indexOf("<")
    var i = 0
    while (i < e) {
      addMappedTypeName(typeName.substring(i, e), types)
      i = e + 1

      val f = typeName.indexOf("<", i)
      val c = typeName.indexOf(",", i)
      e = f
      if (e == -1) e = c
      if ((c != -1) && (c < e)) e = c
    }
    addMappedTypeName(typeName.substring(i, typeName.length), types)
    var child: Any? = null
    var obj2: Any? = null
    var obj: Any? = null
    // Types are walked innermost first, building a default for each. A plain value becomes child,
    // and a previous child moves to obj2. A List takes child as its element, and a Map takes child
    // as key and obj2 as value. "map<int32,string>" therefore gives {0: ""}, and "list<string>"
    // gives [""]. The result is the object for the last, outermost type.
    for (tname in types) {
      val type = tname
      obj = when (type) {
        "java.lang.Integer" -> Integer.valueOf(0)
        "java.lang.Boolean" -> java.lang.Boolean.valueOf(false)
        "java.lang.Byte" -> 0.toByte()
        "java.lang.Double" -> java.lang.Double.valueOf(0.0)
        "java.lang.Float" -> java.lang.Float.valueOf(0f)
        "java.lang.Long" -> java.lang.Long.valueOf(0)
        "java.lang.Short" -> java.lang.Short.valueOf(0.toShort())

        "java.lang.Character" -> {
          // Reached only when a segment is literally "java.lang.Character", because "char" maps to
          // Byte.
          throw IllegalArgumentException("can not support java.lang.Character")
        }

        "java.lang.String" -> ""
        "java.util.List" -> java.util.ArrayList<Any>()
        "java.util.Map" -> java.util.HashMap<Any, Any>()
        "Array" -> "Array"
        "?" -> "?"
        else -> {
          try {
            val c = if (loader != null) {
              // The init flag only applies when a loader is given. Any class must have a public
              // no-argument constructor, otherwise ObjectCreateException is thrown.
              Class.forName(type, init, loader)
            } else {
              Class.forName(type)
            }
            val cons = c.getConstructor()
            cons.newInstance()
          } catch (ex: Exception) {
            ex.printStackTrace()
            throw ObjectCreateException(ex)
          }
        }
      }

      if (obj is String) {
        // Unknown nested value
        if ("Array" == obj) {
          // "Array" with no element yields an empty Byte[]. The continue leaves child unchanged
          // for the next type.
          if (child == null) {
            // Byte Array
            obj = java.lang.reflect.Array.newInstance(Byte::class.javaObjectType, 0)
          }
          continue
        } else if ("?" == obj) {
          continue
        } else {
          // Single Value
          if (child != null) obj2 = child
        }
      } else if (obj is List<*>) {
        // A list of "char" becomes a one-element Byte[] that holds the byte default, not an
        // ArrayList.
        if (child != null && child is Byte) {
          // First Byte Array
          obj = java.lang.reflect.Array.newInstance(Byte::class.javaObjectType, 1)
          java.lang.reflect.Array.set(obj, 0, child)
          continue
        }
        if (child != null) {
          (obj as MutableList<Any?>).add(child)
        }
        child = null
        // obj is ret value
        continue
      } else if (obj is Map<*, *>) {
        if (child != null && obj2 != null) {
          (obj as MutableMap<Any, Any>).put(child!!, obj2!!)
        }
        child = null
        obj2 = null
        // obj is ret value
        continue
      } else {
        // Single Value
        if (child != null) obj2 = child
      }
      // Next Type
      child = obj
    }

    return obj
  }

  /**
   * Children are deleted before their directory, because File.delete fails on a non-empty
   * directory. Failures are only printed and never rethrown.
   */
  fun deleteRecursively(file: File) {
    try {
      if (!file.exists()) return
      if (file.isDirectory) {
        val files = file.listFiles()
        if (files != null) {
          for (f in files) {
            deleteRecursively(f)
          }
        }
      }
      file.delete()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Empties the directory but keeps the directory itself. A missing path or a plain file is
   * ignored.
   */
  fun clearDirectoryContents(directoryPath: String) {
    val directory = File(directoryPath)
    try {
      if (!directory.exists() || !directory.isDirectory) return
      val files = directory.listFiles()
      if (files != null) {
        for (f in files) {
          deleteRecursively(f)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @JvmStatic
  fun getStringResource(resId: Int): String {
    return ContextUtil.getApplication().resources.getString(resId)
  }

  fun hexStringToBytes(hexString: String?): ByteArray? {
    // Returns null for empty or odd-length input and for the literal texts "null" and "[]".
    if (TextUtils.isEmpty(hexString) ||
      (hexString!!.length < 1) ||
      hexString.length % 2 != 0 ||
      "null" == hexString ||
      "[]" == hexString
    ) {
      return null
    }
    val result = ByteArray(hexString.length / 2)
    for (i in 0 until hexString.length / 2) {
      val high = Integer.parseInt(hexString.substring(i * 2, i * 2 + 1), 16)
      val low = Integer.parseInt(hexString.substring(i * 2 + 1, i * 2 + 2), 16)
      // Two hex digits make one byte: "0aFF" gives 10 and 255, and 255 wraps to -1 as a byte. A
      // non-hex character makes parseInt throw NumberFormatException.
      result[i] = (high * 16 + low).toByte()
    }
    return result
  }

  fun mkdirsIfMissing(directoryPath: String) {
    val directory = File(directoryPath)
    // An existing directory is left alone. The result of mkdirs is not checked.
    if (directory.isDirectory) return
    try {
      directory.mkdirs()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun exceptionToList(e: Throwable): ArrayList<Any?> {
    val errorList = ArrayList<Any?>(3)
    // Always yields three entries. A FlutterError gives its code, message and details. Any other
    // throwable gives its text, its simple class name, and its cause plus the full stack trace.
    if (e is FlutterError) {
      errorList.add(e.code)
      errorList.add(e.message)
      errorList.add(e.details)
    } else {
      errorList.add(e.toString())
      errorList.add(e.javaClass.simpleName)
      errorList.add("Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
    }
    return errorList
  }
}
