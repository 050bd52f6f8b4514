/*
 * Keeps a bounded SQLite table, duplicatelog, of paths with insert times. saveRecord skips a path
 * that isDuplicate already finds, inserts it otherwise, and then trims the table to its newest 500
 * rows. A lazily created singleton supplies the instance. Apart from getDeviceId, the interface
 * methods return null, zero or empty values, or do nothing. Two static helpers work on okio paths.
 */
package app.report

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.cache.FileCache
import app.cache.key.CacheKey
import app.channel.CoreApiChannels
import app.provider.ComponentProvider
import app.task2.CacheWriter
import app.device.DeviceInfo2
import com.apm.insight.ICommonParams
import java.io.File
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath
import util.bitset.BitSetNode

class DuplicateLogManager : CoreApiChannels, ICommonParams, FileCache, ComponentProvider {

    // ===================== 单例 =====================

    companion object {
        @Volatile
        @JvmField
        var sharedInstance: DuplicateLogManager? = null

        @JvmStatic
        fun getInstance(): DuplicateLogManager {
            if (sharedInstance == null) {
                synchronized(DuplicateLogManager::class.java) {
                    if (sharedInstance == null) {
                        sharedInstance = DuplicateLogManager()
                    }
                }
            }
            return sharedInstance!!
        }

        /**
         * 取路径最后一段作为文件名，判断其是否不以 .class 结尾（忽略大小写）
         */
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // Takes the text after the last '/', or after the last '\' when there is no '/'. For
            // example, "/a/B.CLASS" gives "B.CLASS" and the method returns false.
            var name: ByteString = path.toString().encodeUtf8()
            var index = name.lastIndexOf("/".encodeUtf8())
            if (index == -1) {
                index = name.lastIndexOf("\\".encodeUtf8())
            }
            if (index != -1) {
                name = name.substring(index + 1)
            } else if (path.volumeLetter != null && name.size == 2) {
                name = ByteString.EMPTY
            }
            return !name.utf8().endsWith(".class", ignoreCase = true)
        }

        /**
         * 去掉 base 前缀并统一分隔符后，挂到根路径下
         */
        @JvmStatic
        fun rebaseToRoot(path: Path, base: Path): Path {
            val prefix = base.toString()
            // removePrefix changes nothing when path does not start with base. With base
            // "C:\base", the path "C:\base\a\b" becomes "/a/b".
            val relative = path.toString().removePrefix(prefix).replace('\\', '/')
            return "/".toPath().resolve(relative)
        }
    }

    fun saveRecord(db: SQLiteDatabase?, map: BitSetNode) {
        if (isDuplicate(db, map.linked as String?)) {
            return
        }
        try {
            db?.let {
                val value = ContentValues().apply {
                    put("path", map.linked as String?)
                    put("insert_time", map.bits)
                }
                it.insert("duplicatelog", null, value)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // 按插入时间倒序，删除第 500 条之后的记录（单次最多删除 1000 条）
        try {
            // Rows are ranked newest first by insert_time, and the 501st to the 1500th are
            // deleted. Since this runs after every save, a table that reaches 501 rows drops back
            // to 500 at once.
            db!!.execSQL("delete from duplicatelog where _id in (select _id from duplicatelog order by insert_time desc limit 1000 offset 500)")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isDuplicate(db: SQLiteDatabase?, path: String?): Boolean {
        // A null database or an empty path counts as not a duplicate, and so does a failing query;
        // in each case saveRecord goes on to insert.
        if (db == null || path.isNullOrEmpty()) {
            return false
        }
        var mill = 0
        kotlin.runCatching {
            val cursor = db.query("duplicatelog", null, "path=?", arrayOf(path), null, null, null)
            mill = cursor.count
            cursor.close()
        }.onFailure { it.printStackTrace() }
        return mill > 0
    }

    override fun getPatchInfo(): MutableList<Any?>? = null

    override fun getUserId(): Long = 0L

    override fun getDeviceId(): String? {
        // A null device id from DeviceInfo2 becomes an empty string.
        val bitset = DeviceInfo2.getDeviceId(com.apm.insight.g_2.a().u())
        return bitset ?: ""
    }

    override fun getSessionId(): String? = null

    override fun getCommonParams(): MutableMap<Any?, Any?> = HashMap()

    override fun getPluginInfo(): MutableMap<Any?, Any?>? = null

    override fun getFile(context: CacheKey): File? = null

    override fun put(link: CacheKey, response: CacheWriter) { }
}
