/*
 * Builds the on-disk locations for crash, common and custom log files under the app's files
 * directory, alongside several unrelated helpers. Every path helper goes through getFilesDirPath,
 * which resolves and caches the base directory once. The native crash and common log directories
 * are also cached in companion fields after their first call, so the first resolution wins for
 * later calls. The other helpers gate work on the DI-provided AppConfig, wrap a logger with a
 * store-backed verbose switch, load and wrap a JavaScript asset, smooth over EdgeEffect API
 * differences, and copy or encode long values.
 */
package app.util3

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.widget.EdgeEffect
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.EdgeEffectCompat
import app.task2.DebugBusInitializer
import com.apm.insight.g_2
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import com.fenvevia.base.util.store.StoreCommandHandler
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.Collections
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import logging.Logger2
import logging.VerboseHandler

abstract class CrashLogPaths {
    companion object {
        @JvmField
        var initialized = false

        @JvmField
        var debugEnabled = false

        @JvmField
        val debugBusInitializer = DebugBusInitializer(0)

        /**
         * Runs [block] only when the app config is not a test build.
         */
        @OptIn(ExperimentalStdlibApi::class)
        @JvmStatic
        fun DiContainer.runIfNotTest(block: () -> Unit) {
            val configClass = typeOf<AppConfig>()
            val result = (this.getProvider(configClass.javaType) as ModuleProvider).get<AppConfig>("")
            val error = result.exceptionOrNull()
            if (error == null) {
                // On a successful lookup, block runs synchronously and only when isTest is false;
                // either way the method then returns normally.
                if (!(result.getOrNull() as AppConfig).isTest) {
                    block()
                }
                return
            }
            // A failed lookup is never treated as "not a test". Depending on isMarkedNullable, it
            // surfaces either as a NullPointerException naming the cast or as the original error.
            if (configClass.isMarkedNullable) {
                throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.app.AppConfig")
            }
            throw error
        }

        @JvmStatic
        fun Logger2.withVerboseLogger(): Logger2 {
            // The store key is the logger's configured name plus .verbose, e.g. a logger named net
            // reads net.verbose.
            val storeProperty = this.config.name + ".verbose"

            val storeKey = StoreCommandHandler.storeProperty(storeProperty)
            val optedInLogger = this.child("optIn")

            // storeKey::getValue is a bound reference, so the stored value is read each time the
            // handler invokes it rather than once here.
            val verbose = VerboseHandler(storeKey::getValue, optedInLogger)
            val config = optedInLogger.config.copy(verbose = verbose)

            // Returns a new Logger2 built from the optIn child's config, with only verbose
            // replaced.
            return Logger2(config)
        }

        @JvmStatic
        fun getNativeCrashDir(): File? {
            // Built lazily from the files directory and cached in nativeCrashDir. After the first
            // call the cached File is returned without touching a context.
            var dir = nativeCrashDir
            if (dir == null) {
                val context = g_2.a
                if (nativeCrashDir == null) {
                    nativeCrashDir = File(getFilesDirPath(context), "apminsight/CrashLogNative")
                }
                dir = nativeCrashDir
            }
            return dir
        }

        @JvmStatic
        fun getJavaCrashDir(context: Context): File {
            // Not cached: a new File is built on each call, though its base path comes from the
            // cached filesDirPath.
            return File(getFilesDirPath(context), "apminsight/CrashLogJava")
        }

        @JvmStatic
        fun getCommonLogFile(context: Context, fileName: String): File {
            // Points straight into CrashCommonLog, without the subdirectory that getCommonLogDir
            // adds.
            return File(
                getFilesDirPath(context) + "/apminsight/CrashCommonLog/" + fileName
            )
        }

        /**
         * Empty means the asset has not been loaded yet.
         */
        @JvmField
        var hybridScriptCache = ""

        @JvmStatic
        fun getHybridJsBridge(context: Context): String {
            // If reading fails before any bytes arrive, the cache stays empty and the asset is
            // read again on the next call. A partial read is kept as it is.
            if (TextUtils.isEmpty(hybridScriptCache)) {
                val buffer = ByteArray(1024)
                val os = ByteArrayOutputStream()
                var ins: InputStream? = null
                try {
                    ins = context.assets.open("apmplus_hybrid/apmplus.hybrid.cn.js")
                    var n = 0
                    // Copies in 1 KB chunks until read returns -1.
                    while (-1 != ins!!.read(buffer).also { n = it }) {
                        os.write(buffer, 0, n)
                    }
                } catch (e: Exception) {
                } finally {
                    if (ins != null) {
                        try {
                            ins.close()
                        } catch (e: Exception) {
                        }
                    }
                }
                // ByteArrayOutputStream.toString decodes the bytes with the platform default
                // charset.
                hybridScriptCache = os.toString()
            }
            // Wraps the script in an immediately invoked function inside a javascript: URL string.
            return " javascript:(" +
                    "  function(){ " +
                    hybridScriptCache +
                    " }" +
                    "  )() "
        }

        @JvmStatic
        fun getCustomFile(context: Context, fileName: String): File {
            return File(getFilesDirPath(context) + "/apminsight/CustomFile/" + fileName)
        }

        @JvmField
        var commonLogDir: File? = null

        @JvmStatic
        fun getCommonLogDir(context: Context): File {
            // Cached after the first call, so later contexts and later results of g_2.g() do not
            // change the directory.
            var dir = commonLogDir
            if (dir == null) {
                dir = (File(
                    getFilesDirPath(context) + "/apminsight/CrashCommonLog/" + g_2.g()
                ))
                commonLogDir = dir
            }
            return dir
        }

        @JvmStatic
        fun <T> wrapSingle(item: T): List<T> {
            // Returns an immutable one-element list; null is accepted as the element.
            return Collections.singletonList(item)
        }

        @SuppressLint("NewApi")
        @JvmStatic
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            // Stretch distance is available only from API 31; older devices always report 0.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.getDistance(edgeEffect)
            }
            return 0f
        }

        @SuppressLint("NewApi")
        @JvmStatic
        fun onEdgePull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
            }
            // Before API 31 the pull is applied with onPull, and the whole deltaDistance is
            // reported as consumed.
            EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun isAllZero(array: LongArray): Boolean {
            // Checks only indices 0 to 8. Arrays shorter than 9 throw, and entries past index 8
            // are ignored.
            for (i in 0..<9) if (array[i] != 0L) return false
            return true
        }

        @JvmStatic
        fun copy9Longs(destOffset: Int, longs: LongArray, out: LongArray) {
            // Copies 9 longs; the bounds rules are those of copyLongs with 9 in place of 7.
            out[destOffset + 0] = longs[0]
            out[destOffset + 1] = longs[1]
            out[destOffset + 2] = longs[2]
            out[destOffset + 3] = longs[3]
            out[destOffset + 4] = longs[4]
            out[destOffset + 5] = longs[5]
            out[destOffset + 6] = longs[6]
            out[destOffset + 7] = longs[7]
            out[destOffset + 8] = longs[8]
        }

        @JvmStatic
        fun writeLongLe(dest: ByteArray, low: Long, offset: Int) {
            // Writes little-endian, least significant byte first. For low = 0x0102, dest[offset] =
            // 0x02, dest[offset + 1] = 0x01 and the other six bytes are 0; offset + 7 must lie
            // inside dest.
            dest[offset] = (low and 255L).toByte()
            dest[offset + 1] = ((low shr 8) and 255L).toByte()
            dest[offset + 2] = ((low shr 16) and 255L).toByte()
            dest[offset + 3] = ((low shr 24) and 255L).toByte()
            dest[offset + 4] = ((low shr 32) and 255L).toByte()
            dest[offset + 5] = ((low shr 40) and 255L).toByte()
            dest[offset + 6] = ((low shr 48) and 255L).toByte()
            dest[offset + 7] = ((low shr 56) and 255L).toByte()
        }

        @JvmStatic
        fun clearElement(i: Int, array: Array<Any?>) {
            // Indices at or past the end are ignored, but a negative index still throws.
            if (i < array.size) {
                array[i] = null
            }
        }

        @JvmField
        var filesDirPath: String? = null

        @JvmStatic
        fun getFilesDirPath(context: Context?): String? {
            // Resolved once. A null context or a failing filesDir stores the /sdcard/ fallback,
            // and because that is non-empty it is never resolved again, even if a valid context is
            // passed later.
            if (TextUtils.isEmpty(filesDirPath)) {
                try {
                    filesDirPath = context!!.filesDir.absolutePath
                } catch (e: Exception) {
                    filesDirPath = "/sdcard/"
                    e.printStackTrace()
                }
            }
            return filesDirPath
        }

        @JvmStatic
        fun getCustomFileDir(context: Context): File {
            // Not cached, unlike getCommonLogDir, so g_2.g() is evaluated on each call.
            return File(getFilesDirPath(context) + "/apminsight/CustomFile/" + g_2.g())
        }

        @JvmField
        var nativeCrashDir: File? = null

        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            // Identical references, including two nulls, compare as equal; otherwise null sorts
            // before any value.
            if (a === b) {
                return 0
            }
            if (a == null) {
                return -1
            }
            if (b == null) {
                return 1
            }
            return a.compareTo(b)
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return AppCompatResources.getDrawable(context, resId)
        }
    }
}
