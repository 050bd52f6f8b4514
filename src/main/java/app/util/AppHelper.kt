/*
 * Gathers unrelated helpers in one class that implements several interfaces. Some of its overrides
 * return fixed switch and config answers. Others pass AssetFileDescriptor slices to media classes,
 * check a pending Message's callback, and talk to a device-ID binder service through a local
 * interface or a DidProxy. The mode given at construction only changes isAllowed. The companion
 * keeps a lazily created shared instance and holds static routines: deleting DeletableSpan ranges
 * around a collapsed cursor, reading protect rules from remote config JSON, assembling and
 * queueing a crash report, closing streams quietly, and finding a native library entry inside the
 * app's base and split APKs.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.IBinder
import android.os.IInterface
import android.os.Message
import android.os.Parcel
import android.os.RemoteException
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import assembly.CrashAssembler
import com.apm.insight.CrashType
import com.apm.insight.MonitorCrash
import com.apm.insight.entity.Header
import com.apm.insight.f_2
import com.apm.insight.g_2
import com.bumptech.glide.load.resource.bitmap.z_2
import config.IConfig
import database.AppDatabase
import did.DidConstants
import did.DidProxy
import did.IDidAidlInterface
import event.EventKeys
import headers.HeaderFiller
import input.EditConnection
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import jsonutil.JsonPath
import kotlin.math.max
import kotlin.math.min
import loader.ContextInfo
import loader.EntryHolder
import monitor.AsyncDelegate
import monitor.MonitorFlags
import monitor.PendingMessage
import monitor.RemoteConfig
import crash.TaskExecutor
import oaid.OaidListener
import org.json.JSONArray
import org.json.JSONObject
import rules.ProtectRule
import settings.ReporterParams
import spans.DeletableSpan
import support.TaskCallback
import upload.UploadTask

/**
 * mode is read only by isAllowed, where the value 5 denies every module.
 */
class AppHelper(@JvmField val mode: Int) : OaidListener, AsyncDelegate, IConfig, z_2<Any>, ReporterParams {

    /**
     * Uses double-checked locking on AppDatabase.instance. The second read inside the lock keeps
     * two racing threads from each creating a database. The context is used only on the call that
     * creates it, and later calls ignore theirs.
     */
    fun getDatabase(context: Context): AppDatabase {
        var database = AppDatabase.instance
        if (database == null) {
            synchronized(AppHelper::class.java) {
                database = AppDatabase.instance
                if (database == null) {
                    database = AppDatabase(context)
                    AppDatabase.instance = database
                }
            }
        }
        return database!!
    }

    override fun isAllowed(module: String): Boolean {
        // Mode 5 returns false for any module name, and every other mode returns true; the module
        // argument is not consulted.
        return when(mode) {
            5 -> false
            else -> true
        }
    }

    override fun isDebugType(type: String): Boolean {
        return false
    }

    /**
     * Passes the descriptor with its start offset and length, so the extractor reads only that
     * slice of the underlying file. A source that is not an AssetFileDescriptor throws
     * ClassCastException.
     */
    @Throws(IOException::class)
    override fun q(extractor: MediaExtractor, source: Any) {
        val afd = source as AssetFileDescriptor
        extractor.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    /**
     * Returns true only when message is a non-null PendingMessage whose wrapped Message has a
     * callback equal to the given one. A non-null object of another type throws
     * ClassCastException, because the cast is not a safe cast.
     */
    override fun hasPendingCallback(message: Any?, callback: Runnable): Boolean {
        val pending = message as PendingMessage?
        if (pending != null) {
            val msg: Message? = pending.message
            if (msg != null && callback.equals(msg.callback)) {
                return true
            }
        }
        return false
    }

    override fun getServiceSwitch(type: String): Boolean {
        return false
    }

    override fun getLogTypeSwitch(type: String): Boolean {
        return false
    }

    /**
     * Follows the usual binder pattern. queryLocalInterface returns the in-process implementation
     * when this binder was created in the same process; otherwise the binder is wrapped in a
     * DidProxy. A null binder yields null.
     */
    override fun asInterface(binder: IBinder?): Any? {
        val version = DidConstants.version
        val didInterface: IDidAidlInterface?
        if (binder == null) {
            didInterface = null
        } else {
            val localInterface: IInterface? = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface")
            if (localInterface != null && localInterface is IDidAidlInterface) {
                didInterface = localInterface
            } else {
                // Binder lives in another process: talk to it through a proxy
                val proxy = DidProxy()
                proxy.remote = binder
                didInterface = proxy
            }
        }
        return didInterface
    }

    /**
     * Returns a new, empty, mutable list on every call.
     */
    override fun createList(): Any {
        return ArrayList<Any>()
    }

    override fun matches(matcher: String, input: String): Boolean {
        return false
    }

    /**
     * Makes a raw binder call through the proxy's remote. It writes the interface token so the
     * remote side can check the descriptor, then sends transaction code 3 with flags 0, which
     * makes it a blocking call. readException rethrows any exception the remote wrote, and then a
     * string is read as the reply. A local in-process interface fails the DidProxy cast. A null
     * interface returns null. Both parcels are recycled in finally, even when transact throws.
     */
    @Throws(RemoteException::class)
    override fun callRemote(interfaceObj: Any?): Any? {
        val iface = interfaceObj as IDidAidlInterface?
        var oaid: String? = null
        if (iface != null) {
            val proxy = iface as DidProxy
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                proxy.remote.transact(3, data, reply, 0)
                reply.readException()
                oaid = reply.readString()
            } finally {
                reply.recycle()
                data.recycle()
            }
        }
        return oaid
    }

    /**
     * Same slicing as q, but for a MediaMetadataRetriever.
     */
    override fun z(retriever: MediaMetadataRetriever, source: Any) {
        val afd = source as AssetFileDescriptor
        retriever.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
    }

    override fun isSupported(feature: String): Boolean {
        return false
    }

    companion object {
        /**
         * Volatile, so the null checks in getInstance see an instance published by another thread.
         */
        @JvmField
        @Volatile
        var sInstance: AppHelper? = null

        /**
         * Acts only on a collapsed selection (a cursor). It widens the range by str units before
         * the cursor and offset units after it, then deletes every DeletableSpan overlapping that
         * range together with the full extent of those spans, all within one batch edit. Returns
         * true only if something was deleted. A null editable, a negative count, a missing
         * selection, a real selection, or a walk that splits a surrogate pair all return false.
         */
        @JvmStatic
        fun deleteSelectionSpans(edt: EditConnection, editable: Editable?, str: Int, offset: Int, canEmoji: Boolean): Boolean {
            var modified = false
            if (editable != null && str >= 0 && offset >= 0) {
                var start = Selection.getSelectionStart(editable)
                var end = Selection.getSelectionEnd(editable)
                if (start != -1 && end != -1 && start == end) {
                    if (canEmoji) {
                        // Step back over `str` code points; -1 when a surrogate pair is broken
                        var fixStart = start
                        var remainingBefore = max(str, 0)
                        if (fixStart < 0 || editable.length < fixStart || remainingBefore < 0) {
                            fixStart = -1
                        } else {
                            var inPair = false
                            // Example: text "a" plus an emoji stored as a surrogate pair at
                            // indices 1 and 2, cursor 3, str 1. Index 2 is a low surrogate, so
                            // inPair is set without counting. Index 1 is a high surrogate, which
                            // completes the pair and counts 1. fixStart ends at 1, so one code
                            // point covers both chars.
                            while (remainingBefore != 0) {
                                fixStart--
                                if (fixStart < 0) {
                                    // Running past index 0 clamps the start to 0, unless the walk
                                    // stopped between the halves of a pair.
                                    fixStart = if (inPair) -1 else 0
                                    break
                                }
                                val ch = editable[fixStart]
                                if (inPair) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        fixStart = -1
                                        break
                                    }
                                    remainingBefore--
                                    inPair = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingBefore--
                                } else if (Character.isHighSurrogate(ch)) {
                                    fixStart = -1
                                    break
                                } else {
                                    inPair = true
                                }
                            }
                        }

                        // Step forward over `offset` code points; -1 when a surrogate pair is broken
                        var fixEnd = end
                        var remainingAfter = max(offset, 0)
                        val textLength = editable.length
                        if (fixEnd < 0 || textLength < fixEnd || remainingAfter < 0) {
                            fixEnd = -1
                        } else {
                            var inPair = false
                            // Example: text of an emoji pair then "b", cursor 0, offset 1. Index 0
                            // is a high surrogate, so the walk advances and sets inPair. Index 1
                            // is a low surrogate, which finishes the pair and counts 1. fixEnd
                            // ends at 2.
                            while (remainingAfter != 0) {
                                if (fixEnd >= textLength) {
                                    // Reaching the text end clamps to its length, unless the walk
                                    // is inside an unfinished pair.
                                    fixEnd = if (inPair) -1 else textLength
                                    break
                                }
                                val ch = editable[fixEnd]
                                if (inPair) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        fixEnd = -1
                                        break
                                    }
                                    remainingAfter--
                                    fixEnd++
                                    inPair = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    fixEnd++
                                } else if (Character.isLowSurrogate(ch)) {
                                    fixEnd = -1
                                    break
                                } else {
                                    fixEnd++
                                    inPair = true
                                }
                            }
                        }

                        // If either walk failed, nothing is deleted and the text is left
                        // untouched.
                        if (fixStart != -1 && fixEnd != -1) {
                            start = fixStart
                            end = fixEnd
                        } else {
                            return false
                        }
                    } else {
                        // Without emoji handling the counts are UTF-16 chars, clamped to the text.
                        // For example, cursor 3, str 5 and offset 2 on length 4 give the range 0
                        // to 4.
                        start = max(start - str, 0)
                        end = min(end + offset, editable.length)
                    }
                    // The range is widened to the union of every overlapping span, so a span is
                    // never partly deleted. For example, range 4 to 6 with a span from 2 to 8
                    // deletes 2 to 8. The clamps keep the final range inside the text.
                    val dividerSpans = editable.getSpans(start, end, DeletableSpan::class.java)
                    if (!dividerSpans.isNullOrEmpty()) {
                        var startSel = start
                        var endSel = end
                        for (divider in dividerSpans) {
                            val se = editable.getSpanStart(divider)
                            val ee = editable.getSpanEnd(divider)
                            startSel = min(se, startSel)
                            endSel = max(ee, endSel)
                        }
                        val startSelClamped = startSel.coerceAtLeast(0)
                        val endSelClamped = endSel.coerceAtMost(editable.length)
                        // The delete runs between edt's beginBatchEdit and endBatchEdit calls.
                        edt.beginBatchEdit()
                        editable.delete(startSelClamped, endSelClamped)
                        edt.endBatchEdit()
                        modified = true
                    }
                    return modified
                }
            }
            return false
        }

        @JvmStatic
        fun parseRules(): ArrayList<ProtectRule> {
            val rules = ArrayList<ProtectRule>()
            val state = MonitorFlags.state
            val list: JSONArray? = try {
                val extra = (RemoteConfig.configs.get(EventKeys.forMonitor(f_2.b)) as RemoteConfig).json
                if (extra != null) {
                    JsonPath.getArray(extra, "protector_module", "metas")
                } else null
            } catch (e: Throwable) { null }
            if (list == null) return rules

            try {
                for (i in 0 until list.length()) {
                    val ruleJson = list.optJSONObject(i)
                    val rule = ProtectRule()
                    rule.className = ruleJson.optString("clazzName").let { raw ->
                        if (TextUtils.equals("-", raw)) "" else raw
                    }
                    rule.ruleId = ruleJson.optString("rule_id")
                    rule.throwableClassName = ruleJson.optString("throwableClassName")
                    rule.methodName = ruleJson.optString("methodName").let { raw ->
                        if (TextUtils.equals("-", raw)) "" else raw
                    }
                    rule.threadName = ruleJson.optString("threadName")
                    rule.processName = ruleJson.optString("processName")
                    rule.detailMessage = ruleJson.optString("detailMessage")
                    rules.add(rule)
                }
            } catch (t: Throwable) {}

            return rules
        }

        @JvmStatic
        fun getInstance(): AppHelper {
            if (sInstance == null) {
                synchronized(AppHelper::class.java) {
                    if (sInstance == null) {
                        sInstance = AppHelper(0)
                    }
                }
            }
            return sInstance!!
        }

        @JvmStatic
        fun reportPortraitCrash(e: Throwable, thread: Thread, rule: ProtectRule, uniqueId: String, logType: String) {
            val monitor = CrashAssembler.getInstance()
            val type = CrashType.PORTRAIT
            val localCrash = monitor.assemble(
                type,
                TaskCallback(rule, 3, e, thread)
            )

            val instance = g_2.a
            val header = Header.a()

            header.j()
            header.k()
            header.i()

            Header.addRuntimeHeader(header.a)
            Header.f(header)
            HeaderFiller.fill(localCrash, header, type)

            val wrapper = JSONObject()
            try {
                localCrash.put("event_type", "crash_defend")
                localCrash.put("crash_md5", uniqueId)
                localCrash.put("crash_uuid", logType)

                ContextInfo.appendTo(g_2.a, localCrash.json)
                wrapper.put("data", localCrash.json)
                wrapper.put("header", header.a)
            } catch (t: Throwable) {}

            com.apm.insight.n.i_2.a()

            if (wrapper.length() != 0) {
                TaskExecutor.getInstance().post(UploadTask(wrapper, 3))
            }

            val monitorCrash: MonitorCrash? = f_2.b
            monitorCrash?.addTags("crash_after_portrait", "true")
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (_: IOException) {
                }
            }
        }

        @JvmStatic
        fun findLibraryInApk(context: Context, abis: Array<String>, libraryName: String, logger: TaskCallback): EntryHolder? {
            val applicationInfo: ApplicationInfo = context.applicationInfo

            val splitSourceDirs = applicationInfo.splitSourceDirs
            val sourceDirPaths: Array<String>
            if (splitSourceDirs != null && splitSourceDirs.size != 0) {
                // With two splits this builds three paths, with the base APK at index 0 so that it
                // is searched first.
                sourceDirPaths = Array(splitSourceDirs.size + 1) { "" }
                sourceDirPaths[0] = applicationInfo.sourceDir
                System.arraycopy(splitSourceDirs, 0, sourceDirPaths, 1, splitSourceDirs.size)
            } else {
                sourceDirPaths = arrayOf(applicationInfo.sourceDir)
            }

            var zip: ZipFile? = null
            for (apk in sourceDirPaths) {
                // Up to five attempts to open the APK
                var attempt = 0
                while (attempt < 5) {
                    try {
                        zip = ZipFile(File(apk), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                        attempt++
                    }
                }
                if (zip != null) {
                    var zipAttempt = 0
                    while (zipAttempt < 5) {
                        for (abi in abis) {
                            val entryName = "lib${File.separatorChar}${abi}${File.separatorChar}${libraryName}"
                            TaskCallback.log("Looking for %s in APK %s...", entryName, apk)
                            val entry: ZipEntry? = zip.getEntry(entryName)
                            if (entry != null) {
                                return EntryHolder(10, false).apply {
                                    zipFile = zip
                                    this.entry = entry
                                }
                            }
                        }
                        zipAttempt++
                    }
                    try {
                        zip.close()
                    } catch (e: IOException) {
                    }
                    // Resetting to null keeps a closed file from being reused for the next APK if
                    // that APK's open attempts all fail.
                    zip = null
                }
            }
            return null
        }
    }
}
