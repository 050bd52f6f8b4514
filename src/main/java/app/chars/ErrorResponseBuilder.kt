/*
 * Declares three abstract hooks for subclasses and gathers static helpers in the companion: map
 * utilities and clamps, system property reads through a getprop subprocess, a cached SHA-1
 * fingerprint of the app signing certificate, crash file collection and upload, device brand
 * checks, LMS private key creation, HTTP status line parsing and error wrapping for a Flutter
 * reply. The helpers are independent except for two links. cachedSignature keeps the fingerprint
 * between getAppSignature calls, and collectCrashFiles writes paths into an external_files file
 * that uploadExternalFiles later reads back.
 */
package app.chars

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.diagnostics.ThrowableHandler
import okhttp3.internal.http.StatusLine as HttpStatusLine
import app.io.FileUtils
import app.resource.tint.BleGattCallback
import app.resource.tint.CrashUploadGate
import app.result.BridgeResult
import com.apm.insight.CrashInfoCallback
import com.apm.insight.CrashType
import com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter.`BYDBleCenter$FlutterError` as FlutterError
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.net.ProtocolException
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Protocol
import org.bouncycastle.pqc.crypto.lms.LMOtsParameters as d_2
import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters as h
import org.bouncycastle.pqc.crypto.lms.LMSigParameters as k_2
import org.json.JSONArray

/**
 * Subclasses implement the three hooks; the companion helpers take their input from arguments or
 * the system and need no instance.
 */
abstract class ErrorResponseBuilder {

    abstract fun onThrowable(error: Throwable)

    abstract fun onBridgeResult(result: BridgeResult)

    abstract fun invokeCallback(channelName: String, args: List<Any>): List<Any>

    companion object {

        // Fingerprint cache filled by getAppSignature on success; until it holds text each call
        // recomputes, and a failed call leaves it unchanged.
        @JvmField
        var cachedSignature = ""

        // Adds every non-null value and skips nulls; e.g. 1.5, null and 2.0 give 3.5, and an empty
        // map gives 0.
        @JvmStatic
        fun sumValues(valueMap: HashMap<*, Float?>): Float {
            var sum = 0.0f
            for (value in valueMap.values) {
                if (value != null) {
                    sum = value + sum
                }
            }
            return sum
        }

        // Returns -1 for a null map without changing anything; otherwise a missing key counts from
        // 0, so the first call stores and returns 1 and the next returns 2.
        @JvmStatic
        fun incrementCount(key: String, keyValues: HashMap<String, Long>?): Long {
            if (keyValues == null) {
                return -1
            }
            val value = keyValues[key]
            val currentCount = (value ?: 0L) + 1
            keyValues[key] = currentCount
            return currentCount
        }

        // Runs getprop for the property and returns the first output line, or null if starting or
        // reading the process fails. Errors go to ThrowableHandler, and the finally block closes
        // the reader again (harmless on a closed BufferedReader) and destroys the process on every
        // path.
        @JvmStatic
        fun readEmuiVersion(): String? {
            var version: String? = null
            var reader: BufferedReader? = null
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec("getprop ro.build.version.emui")
                reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                version = reader.readLine()
                reader.close()
            } catch (e: Throwable) {
                ThrowableHandler.handle(e)
            } finally {
                try {
                    reader?.close()
                } catch (ignored: IOException) {
                }
                process?.destroy()
            }

            return version
        }

        // Takes the first signing certificate, hashes it with SHA-1 and writes each byte as two
        // uppercase hex digits followed by a colon, then cuts the final colon; e.g. bytes 0x0A and
        // 0xFF give 0A:FF. Any exception, including a missing package or an empty signature array,
        // is printed and null is returned.
        @JvmStatic
        fun getAppSignature(context: Application): String? {
            try {
                if (!TextUtils.isEmpty(cachedSignature)) {
                    return cachedSignature
                }
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                val cert = packageInfo.signatures!![0].toByteArray()
                val md = MessageDigest.getInstance("SHA1")
                val digestValue = md.digest(cert)
                val hexStringBuffer = StringBuffer()
                var index = 0
                while (index < digestValue.size) {
                    val byteStr = Integer.toHexString(digestValue[index].toInt() and 255).uppercase(Locale.US)
                    // toHexString drops the leading zero for values below 16, so a zero is added
                    // back to keep two digits per byte.
                    if (byteStr.length == 1) {
                        hexStringBuffer.append("0")
                    }
                    hexStringBuffer.append(byteStr).append(":")
                    ++index
                }

                val hex = hexStringBuffer.toString()
                cachedSignature = hex.substring(0, hex.length - 1)
                return cachedSignature
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }



        // Performs the same getprop read for any property name v, but on any Throwable it returns
        // the value held so far, which is still its initial value if the command failed before a
        // line was read.
        @JvmStatic
        fun getSystemProperty(v: String): String? {
            var value: String? = ""
            var reader: BufferedReader? = null

            try {
                val process = Runtime.getRuntime().exec("getprop $v")
                reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                value = reader.readLine()
                process.destroy()
            } catch (e: Throwable) {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (ignored: IOException) {
                    }
                }
                return value
            }
            try {
                reader?.close()
            } catch (ignored: IOException) {
            }
            return value
        }

        // Does nothing unless CrashUploadGate allows it. For crash types other than ANR, an
        // existing external_files file means paths were already gathered, so the call returns;
        // otherwise each callback's existing regular files are appended to that file, one absolute
        // path per line. For ANR, small files are queued, uploaded together and reported to every
        // callback. Every Throwable is swallowed.
        @JvmStatic
        fun collectCrashFiles(directory: File?, crashType: CrashType?, uploadUrl: String?) {
            try {
                if (!CrashUploadGate.isEnabled()) {
                    return
                }
                var externalFiles: File? = null
                if (crashType !== CrashType.ANR) {
                    externalFiles = File(directory, "external_files")
                    if (externalFiles.exists()) {
                        return
                    }
                }
                directory!!.mkdirs()
                val uploadFiles: MutableList<File> = ArrayList()
                // The callbacks list is a CopyOnWriteArrayList, so both loops iterate over a
                // snapshot, and registrations made during the upload cannot cause a
                // ConcurrentModificationException.
                val callbacks = BleGattCallback.shared.crashInfoCallbacks as CopyOnWriteArrayList<CrashInfoCallback?>
                for (callback in callbacks) {
                    val files = callback!!.crashFileList(crashType) ?: continue
                    // The size limit applies to the files of each callback
                    var totalFileSize: Long = 0
                    for (file in files) {
                        if (file.exists() && !file.isDirectory) {
                            if (crashType === CrashType.ANR) {
                                val fileSize = file.length()
                                // E.g. ANR files of 900000, 1200000 and 800000 bytes: the middle
                                // one exceeds the 1048576-byte per-file cap and is skipped, and
                                // the other two are queued for a total of 1700000.
                                if (fileSize <= 1048576L) {
                                    val newTotal = fileSize + totalFileSize
                                    // A file that would push the total past 20971520 bytes is
                                    // skipped, but later smaller files can still fit; since the
                                    // total restarts for each callback, the combined list can
                                    // exceed that cap when several callbacks contribute files.
                                    if (newTotal <= 20971520L) {
                                        uploadFiles.add(file)
                                        totalFileSize = newTotal
                                    }
                                }
                            } else {
                                FileUtils.writeStringToFile(externalFiles, file.absolutePath + "\n", true)
                            }
                        }
                    }
                }
                // Nothing is uploaded or reported when no ANR file qualified.
                if (crashType === CrashType.ANR && uploadFiles.isNotEmpty()) {
                    val files = uploadFiles.toTypedArray()
                    com.apm.insight.n.a_2.i(
                        com.apm.insight.g_2.g.getFileUploadUrl(), uploadUrl,
                        *files
                    )
                    for (callback in callbacks) {
                        callback?.onFileUpload(uploadFiles)
                    }
                }
            } catch (e: Throwable) {
            }
        }

        // Reads back the path list that collectCrashFiles left in external_files and uploads the
        // listed files. It returns early when the gate is off, the file is missing or FileUtils
        // yields no array. Blank entries and paths that no longer exist are skipped. There is no
        // per-file cap, only a 20971520-byte running total across all paths. Exceptions are
        // swallowed.
        @JvmStatic
        fun uploadExternalFiles(directory: File?, uploadUrl: String?) {
            if (!CrashUploadGate.isEnabled()) {
                return
            }
            val externalFiles = File(directory, "external_files")
            if (!externalFiles.exists()) {
                return
            }
            try {
                val paths: JSONArray = FileUtils.getJsonArrayFromFile(
                    externalFiles.absolutePath
                ) ?: return
                val uploadFiles: MutableList<File> = ArrayList()
                var totalFileSize: Long = 0
                var index = 0
                while (index < paths.length()) {
                    val path = paths.optString(index)
                    if (!TextUtils.isEmpty(path)) {
                        val file = File(path)
                        if (file.exists()) {
                            val newTotal = file.length() + totalFileSize
                            if (newTotal <= 20971520L) {
                                uploadFiles.add(file)
                                totalFileSize = newTotal
                            }
                        }
                    }
                    ++index
                }
                val files = uploadFiles.toTypedArray()
                com.apm.insight.n.a_2.i(
                    com.apm.insight.g_2.g.getFileUploadUrl(), uploadUrl,
                    *files
                )
                for (callback in
                (BleGattCallback.shared.crashInfoCallbacks as CopyOnWriteArrayList<CrashInfoCallback?>)) {
                    callback?.onFileUpload(uploadFiles)
                }
            } catch (e: Exception) {
            }
        }

        // Substring test on Build.MANUFACTURER after lowercasing it with the default locale; an
        // empty manufacturer gives false.
        @JvmStatic
        val isOppo: Boolean
            get() {
                val brand = Build.MANUFACTURER
                return if (!TextUtils.isEmpty(brand)) {
                    val tempStr: String = brand.lowercase(Locale.getDefault())
                    tempStr.contains("oppo")
                } else {
                    false
                }
            }

        // The lower bound is tested first, so when min exceeds max the result is min for numbers
        // below min and max for all others; e.g. clampFloat(4f, 5f, 3f) is 5.
        @JvmStatic
        fun clampFloat(number: Float, min: Float, max: Float): Float {
            if (number < min) {
                return min
            } else {
                return if (number > max) max else number
            }
        }

        // Uses the same rule for Int: clampInt(12, 0, 10) is 10 and clampInt(-3, 0, 10) is 0.
        @JvmStatic
        fun clampInt(number: Int, min: Int, max: Int): Int {
            if (number < min) {
                return min
            } else {
                return if (number > max) max else number
            }
        }

        // && binds tighter than ||, so this is true when Build.DISPLAY is non-empty and contains
        // the marker, or when Build.USER equals the lowercase marker on its own.
        @JvmStatic
        fun isFlyme(): Boolean {
            val display = Build.DISPLAY
            return !TextUtils.isEmpty(display) && display.contains("Flyme") || "flyme" == Build.USER
        }

        // Checks Build.BRAND first and falls back to Build.MANUFACTURER only when the brand is
        // empty or lacks the prefix; after lowercasing, either string must start with the prefix.
        @JvmStatic
        fun isHonor(): Boolean {
            val brand = Build.BRAND
            if (TextUtils.isEmpty(brand) || !brand.lowercase(Locale.getDefault()).startsWith("honor")) {
                val manufacturer = Build.MANUFACTURER
                return if (!TextUtils.isEmpty(manufacturer)) manufacturer.lowercase(Locale.getDefault()).startsWith("honor") else false
            } else {
                return true
            }
        }

        // True exactly when the vendor build class can be loaded, since a loaded class always has
        // a non-empty name; a ClassNotFoundException gives false.
        @JvmStatic
        fun isMiui(): Boolean {
            return try {
                Class.forName("miui.os.Build").name.isNotEmpty()
            } catch (e: Exception) {
                false
            }
        }


        // Rejects a master secret shorter than the parameter set's m, then passes maxQ as 1
        // shifted left by the tree height h; e.g. h = 5 gives 32. order and y go to the key
        // constructor unchanged.
        @JvmStatic
        fun createLmsPrivateKey(
            lmsParameter: k_2, 
            otsParameters: d_2, 
            order: Int,
            y: ByteArray?, 
            masterSecret: ByteArray?
        ): h {
            if (masterSecret == null || masterSecret.size < lmsParameter.m) {
      // 如果masterSecret为空或者长度小于lmsParameter的值，就会抛出一个异常
                throw IllegalArgumentException("root seed is less than ${lmsParameter.m}")
            }
            val maxQ = 1 shl lmsParameter.h
            return h(
                lmsParameter,
                otsParameters, order, y, maxQ, masterSecret
            )
        }

        // Looks up Looper by reflection, so the check returns false instead of failing where
        // Android classes are absent; it also returns false before a main looper exists, when
        // getMainLooper yields null.
        @JvmStatic
        fun hasMainLooper(): Boolean {
            return try {
                val looperClass: Class<*> = Class.forName("android.os.Looper")
                val getMainLooper: Method = looperClass.getDeclaredMethod("getMainLooper")
                getMainLooper.invoke(null) != null
            } catch (e: ReflectiveOperationException) {
                false
            }
        }

        // statusLine 是http的第一行 例如 HTTP/1.1 200 OK
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): HttpStatusLine {
            // H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
            // 0 1 2 3 4 5 6 7 8 9 10
            // Parse protocol like "HTTP/1.1" followed by a space.
            val codeStart: Int
            // Only HTTP/1.0 and HTTP/1.1 pass here, since the digit at index 7 must be 0 or 1 and
            // index 8 must be a space; an ICY prefix maps to HTTP_1_0 with the code starting at
            // index 4.
            val protocol = if (statusLine.startsWith("HTTP/1.")) {
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 9
                when (statusLine[7]) {
                    '0' -> Protocol.HTTP_1_0
                    '1' -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                codeStart = 4
                Protocol.HTTP_1_0
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Parse response code like "200". Always 3 digits.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // The three characters must parse as an Int; e.g. HTTP/1.1 2x0 fails here and is
            // rethrown as a ProtocolException.
            val code = try {
                statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Parse an optional space followed by a reason phrase.
            val message = if (statusLine.length > codeStart + 3) {
                // A reason phrase needs a separating space: HTTP/1.1 200 OK gives OK, HTTP/1.0 404
                // gives an empty message, and HTTP/1.1 200OK throws.
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                statusLine.substring(codeStart + 4)
            } else {
                ""
            }

            return HttpStatusLine(protocol, code, message)
        }

        @JvmStatic
        @SuppressLint("ResourceType")
        fun getResourceIdFromAttr(context: Context, attr: Int): Int {
            // Resolves the single attribute against the Animation_Activity style resource, so
            // index 0 is that attribute; -1 comes back when it does not resolve to a resource, and
            // the TypedArray is recycled before returning.
            val attributes: TypedArray = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attr)
            )
            val resId = attributes.getResourceId(0, -1)
            attributes.recycle()
            return resId
        }

        /** Marks name as done in dir by an empty file of that name. */
        @JvmStatic
        fun markFile(dir: File, name: String): Boolean {
            // The mkdirs result is ignored. createNewFile returns false when the file already
            // exists, and an IOException, such as one caused by a directory that could not be
            // made, also yields false, so true means this call created the marker.
            dir.mkdirs()
            return try {
                File(dir, name).createNewFile()
            } catch (e: IOException) {
                false
            }
        }

        @JvmStatic
        fun wrapError(error: Throwable?): ArrayList<Any?>{
            // Always returns three entries. A FlutterError contributes its code, message and
            // details; any other error contributes its toString, simple class name and a
            // cause-plus-stack-trace string, and must be non-null there or the !! throws.
            val errorList = ArrayList<Any?>(3)
            if (error is FlutterError) {
                errorList.add(error.code)
                errorList.add(error.message)
                errorList.add(error.details)
            } else {
                errorList.add(error.toString())
                errorList.add(error!!.javaClass.simpleName)
                errorList.add("Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error))
            }
            return errorList

        }
    }
}
