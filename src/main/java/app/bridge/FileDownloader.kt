/*
 * Streams the bytes behind an HTTP URL into a caller's output stream, and turns strings into hex
 * MD5 keys. downloadTo opens the connection, copies through 8 KB buffers one byte at a time, and
 * closes the connection and both streams whatever the outcome. md5 works on its own and yields a
 * fixed-length key, or a decimal hash code if MD5 is unavailable. The object also holds a lazily
 * built memory cache, a nullable disk cache and a URL list, which neither method touches.
 */
package app.bridge

import android.util.LruCache
import com.jakewharton.disklrucache.DiskLruCache as DiskCache
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileDownloader {
    var listener: DiskCache? = null
    /**
     * Delegates to lazyDigest, so reading either one builds the same single LruCache.
     */
    private val digest by lazy { lazyDigest.value }
    /** The in-memory cache of loaded bytes by key, made on first use (a fiftieth of the heap, in entries). */
    val lazyDigest = lazy { LruCache<String, ByteArray>(Runtime.getRuntime().maxMemory().toInt() / 50) }
    val instance: FileDownloader get() = this
    val pendingUrls = ArrayList<String>()

    fun downloadTo(url: String, stream: OutputStream): Boolean {
        var connection: HttpURLConnection? = null
        var input: BufferedInputStream? = null
        var output: BufferedOutputStream? = null
        try {
            val url = URL(url)
            connection = url.openConnection() as HttpURLConnection

            input = BufferedInputStream(connection.inputStream, 1024 * 8)
            // This wrapper is closed in the finally block, which also closes the caller's stream.
            output = stream.buffered(bufferSize = 1024 * 8)

            var data: Int = -1
            // The lambda stores the byte and returns it, so the loop stops at -1, the end of the
            // stream.
            while ({
                    data = input.read()
                    data
                }() != -1) {
                output.write(data)
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            connection?.disconnect()
            try {
                // Output is closed first so its buffered bytes are flushed before the input
                // closes.
                output?.close()
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun md5(value: String): String? {
        try {
            val instance = MessageDigest.getInstance("MD5")
            instance.update(value.toByteArray())
            val messageDigest: ByteArray = instance.digest()
            val string = StringBuilder("")
            return if (messageDigest.isNotEmpty()) {
                for (i in messageDigest.indices) {
                    // Masking turns a signed byte into 0..255, e.g. -16 becomes 240 and then "f0".
                    val strI = Integer.toHexString(0xFF and messageDigest[i].toInt())
                    // A byte such as 0x05 gives "5" and is padded to "05", so each byte is two
                    // characters and the key is 32 long.
                    if (strI.length < 2) {
                        string.append(0)
                    }
                    string.append(strI)
                }
                string.toString()
            } else {
                null
            }
        } catch (e: NoSuchAlgorithmException) {
            // The fallback is a decimal hash code that may be negative and of any length.
            return value.hashCode().toString()
        }
    }
}
