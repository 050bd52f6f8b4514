/*
 * Gathers static helpers for the APM and event-logging code: process-wide state, byte remapping
 * through fixed 256-entry tables, HTTP posting of log batches with server-driven backoff and
 * blocklist parsing, per-day process track files, network and permission checks, Gson wrappers and
 * a cached color-state-list lookup. sendDeviceInfoHttp and uploadSimulatorEvent both start from
 * buildHeadersAndApplyAuthToken. uploadSimulatorEvent then sends through httpPost.
 * sendDeviceInfoHttp posts through an AppLogGlobal client, passes each parsed reply to
 * applyServerTime, and writes backoff and blocklist values into the caller's ConfigState. Track
 * files sit in a directory named by the day number since the epoch: getTrackFile caches the
 * current process's file, writeTrackLine appends to it, and loadAnrTraces reads the last anr_trace
 * line of each file for a day. Fields such as processTrackFile, cachedProcessName and
 * harmonyOsState are filled lazily on first use and then reused, without synchronization.
 */
package com.fenvevia.base.network.unsafe

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.util.TypedValue
import applog.AppLogGlobal
import colors.ContextColors
import com.apm.insight.IUploadCallback
import com.fenvevia.base.phonecarlink.info.MqttBean
import com.google.gson.Gson
import config.ConfigState
import crash.AnrTraceInfo
import crash.TaskExecutor
import app.device.DeviceInfo2
import engine.LogEngine
import io.IoUtils
import logging.LogUtils
import process.ProcessUtils
import resources.ColorStateListCacheEntry
import resources.ColorStateListCacheKey
import resources.ColorStateListInflater
import resources.FrameworkResources
import resources.ResourcesCompatCache
import schedule.ScheduledTask
import sdk.net.http.error.HttpResponseException
import storage.JsonFileUtils
import upload.UploadTask
import util.FileUtils
import util.StreamUtils
import java.io.BufferedReader
import java.io.Closeable
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.nio.ByteBuffer
import java.util.logging.Logger
import java.util.zip.GZIPInputStream
import okio.sink
import okio.source
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.wrapper.TypedWrapper

object ApmLogUtils {

    /**
     * Only getTrackFile writes this, and only while it is null, so the path keeps the day on which
     * it was first computed for the rest of the process.
     */
    @JvmField
    var processTrackFile: File? = null

    /**
     * The pid as a decimal string, set by getTrackFile together with processTrackFile;
     * writeTrackLine puts it at the start of every track line.
     */
    @JvmField
    var processId: String? = null

    @JvmField
    var processTag: String? = null

    /**
     * The cache for getProcessName, which treats null or empty as "not cached yet" and looks the
     * name up again.
     */
    @JvmField
    var cachedProcessName: String? = null

    /** -1 未检测，1 为鸿蒙系统，0 不是 */
    @JvmField
    var harmonyOsState: Int = -1

    /**
     * toJson and fromJson return null while this is null, and they read nothing else from it: each
     * call builds a new default Gson.
     */
    @JvmField
    var gsonConfig: DeviceInfo2? = null

    /**
     * Replaced as a whole by applyServerTime; it holds server_time as received and local_time in
     * seconds, both taken when the reply was parsed.
     */
    @JvmField
    var serverTimeInfo: JSONObject? = null

    /** ro.board.platform, read once per process ("" when it can't be read). */
    @JvmField
    var boardPlatform: String? = null

    /** The APM parameters set at start-up (PhoneLinkConnector.init). */
    var wrapper: TypedWrapper? = null

    /** A crash time as the upload's timestamp field: yyyy-MM-dd HH:mm:ss in the device's zone. */
    @JvmStatic
    fun formatTimestamp(time: Long): String =
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date(time))

    /**
     * httpPost uses index 1 ("POST") as its request method.
     */
    @JvmField
    val httpMethods = arrayOf("GET", "POST")

    /**
     * packQueryParams reads indices 0 to 3 with a fixed bound, so a fifth key here would be
     * ignored and fewer than four keys would throw an index error.
     */
    @JvmField
    val queryParamKeys = arrayOf("aid", "app_version", "tt_data", "device_id")

    @JvmField
    val deviceParamKeys = arrayOf("aid", "version_code", "ab_version", "iid", "device_platform")

    /**
     * 按查表置换每个字节的比特位，并在末尾追加 256 个 0 字节。
     */
    @JvmStatic
    fun scramblePadded(bs: ByteArray): ByteArray {
        // 256-entry lookup table indexed by the unsigned value of each input byte; the same
        // entries appear in scrambleOrNull.
        val table = intArrayOf(0, 8, 4, 12, 1, 9, 5, 13, 2, 10, 6, 14, 3, 11, 7, 15, 128, 136, 132, 140, 129, 137, 133, 141, 130,
            138, 134, 142, 131, 139, 135, 143, 64, 72, 68, 76, 65, 73, 69, 77, 66, 74, 70, 78, 67, 75, 71, 79, 192,
            200, 196, 204, 193, 201, 197, 205, 194, 202, 198, 206, 195, 203, 199, 207, 16, 24, 20, 28, 17, 25, 21,
            29, 18, 26, 22, 30, 19, 27, 23, 31, 144, 152, 148, 156, 145, 153, 149, 157, 146, 154, 150, 158, 147,
            155, 151, 159, 80, 88, 84, 92, 81, 89, 85, 93, 82, 90, 86, 94, 83, 91, 87, 95, 208, 216, 212, 220, 209,
            217, 213, 221, 210, 218, 214, 222, 211, 219, 215, 223, 32, 40, 36, 44, 33, 41, 37, 45, 34, 42, 38, 46,
            35, 43, 39, 47, 160, 168, 164, 172, 161, 169, 165, 173, 162, 170, 166, 174, 163, 171, 167, 175, 96, 104,
            100, 108, 97, 105, 101, 109, 98, 106, 102, 110, 99, 107, 103, 111, 224, 232, 228, 236, 225, 233, 229,
            237, 226, 234, 230, 238, 227, 235, 231, 239, 48, 56, 52, 60, 49, 57, 53, 61, 50, 58, 54, 62, 51, 59, 55,
            63, 176, 184, 180, 188, 177, 185, 181, 189, 178, 186, 182, 190, 179, 187, 183, 191, 112, 120, 116, 124,
            113, 121, 117, 125, 114, 122, 118, 126, 115, 123, 119, 127, 240, 248, 244, 252, 241, 249, 245, 253, 242,
            250, 246, 254, 243, 251, 247, 255)
        val length = bs.size
        // The output is 256 bytes longer than the input, so 10 input bytes give a 266-byte array
        // whose last 256 bytes are zero.
        val result = ByteArray(length + 256)
        for (i in 0 until length) {
            val value = bs[i]
            // Kotlin bytes are signed, so adding 256 turns a negative byte into its unsigned
            // index: 0x80 reads as -128 and looks up entry 128, and -1 looks up entry 255.
            if (value < 0) {
                result[i] = table[value + 256].toByte()
            } else {
                result[i] = table[value.toInt()].toByte()
            }
        }
        // A new ByteArray already starts as zeros; this loop writes those same 256 trailing zeros
        // explicitly.
        for (i in 0 until 256) {
            result[length + i] = 0
        }
        return result
    }

    /**
     * 交换每个字节中相邻的两个比特位。
     */
    @JvmStatic
    fun swapBitPairs(bs: ByteArray): ByteArray {
        // Same entries as the table in swapBitPairsOrNull; each byte's unsigned value selects its
        // replacement.
        val table = intArrayOf(0, 2, 1, 3, 8, 10, 9, 11, 4, 6, 5, 7, 12, 14, 13, 15, 32, 34, 33, 35, 40, 42, 41, 43, 36, 38, 37,
            39, 44, 46, 45, 47, 16, 18, 17, 19, 24, 26, 25, 27, 20, 22, 21, 23, 28, 30, 29, 31, 48, 50, 49, 51, 56,
            58, 57, 59, 52, 54, 53, 55, 60, 62, 61, 63, 128, 130, 129, 131, 136, 138, 137, 139, 132, 134, 133, 135,
            140, 142, 141, 143, 160, 162, 161, 163, 168, 170, 169, 171, 164, 166, 165, 167, 172, 174, 173, 175, 144,
            146, 145, 147, 152, 154, 153, 155, 148, 150, 149, 151, 156, 158, 157, 159, 176, 178, 177, 179, 184, 186,
            185, 187, 180, 182, 181, 183, 188, 190, 189, 191, 64, 66, 65, 67, 72, 74, 73, 75, 68, 70, 69, 71, 76,
            78, 77, 79, 96, 98, 97, 99, 104, 106, 105, 107, 100, 102, 101, 103, 108, 110, 109, 111, 80, 82, 81, 83,
            88, 90, 89, 91, 84, 86, 85, 87, 92, 94, 93, 95, 112, 114, 113, 115, 120, 122, 121, 123, 116, 118, 117,
            119, 124, 126, 125, 127, 192, 194, 193, 195, 200, 202, 201, 203, 196, 198, 197, 199, 204, 206, 205, 207,
            224, 226, 225, 227, 232, 234, 233, 235, 228, 230, 229, 231, 236, 238, 237, 239, 208, 210, 209, 211, 216,
            218, 217, 219, 212, 214, 213, 215, 220, 222, 221, 223, 240, 242, 241, 243, 248, 250, 249, 251, 244, 246,
            245, 247, 252, 254, 253, 255)
        val length = bs.size
        // The output has the same length as the input, and an empty input gives an empty array.
        val result = ByteArray(length)
        for (i in 0 until length) {
            val value = bs[i]
            if (value < 0) {
                result[i] = table[value + 256].toByte()
            } else {
                result[i] = table[value.toInt()].toByte()
            }
        }
        return result
    }

    /**
     * scramblePadded 的逆变换：还原前 length 个字节，再按最后一个字节的值去掉末尾填充。
     */
    @JvmStatic
    fun unscrambleTrimmed(length: Int, bs: ByteArray?): ByteArray? {
        // size starts at the length argument, not bs.size: length must be at least 1 and at most
        // bs.size, or the array reads below throw ArrayIndexOutOfBoundsException.
        var size = length
        var index = 0
        val table = intArrayOf(0, 4, 8, 12, 2, 6, 10, 14, 1, 5, 9, 13, 3, 7, 11, 15, 64, 68, 72, 76, 66, 70, 74, 78, 65, 69, 73,
            77, 67, 71, 75, 79, 128, 132, 136, 140, 130, 134, 138, 142, 129, 133, 137, 141, 131, 135, 139, 143, 192,
            196, 200, 204, 194, 198, 202, 206, 193, 197, 201, 205, 195, 199, 203, 207, 32, 36, 40, 44, 34, 38, 42,
            46, 33, 37, 41, 45, 35, 39, 43, 47, 96, 100, 104, 108, 98, 102, 106, 110, 97, 101, 105, 109, 99, 103,
            107, 111, 160, 164, 168, 172, 162, 166, 170, 174, 161, 165, 169, 173, 163, 167, 171, 175, 224, 228, 232,
            236, 226, 230, 234, 238, 225, 229, 233, 237, 227, 231, 235, 239, 16, 20, 24, 28, 18, 22, 26, 30, 17, 21,
            25, 29, 19, 23, 27, 31, 80, 84, 88, 92, 82, 86, 90, 94, 81, 85, 89, 93, 83, 87, 91, 95, 144, 148, 152,
            156, 146, 150, 154, 158, 145, 149, 153, 157, 147, 151, 155, 159, 208, 212, 216, 220, 210, 214, 218, 222,
            209, 213, 217, 221, 211, 215, 219, 223, 48, 52, 56, 60, 50, 54, 58, 62, 49, 53, 57, 61, 51, 55, 59, 63,
            112, 116, 120, 124, 114, 118, 122, 126, 113, 117, 121, 125, 115, 119, 123, 127, 176, 180, 184, 188, 178,
            182, 186, 190, 177, 181, 185, 189, 179, 183, 187, 191, 240, 244, 248, 252, 242, 246, 250, 254, 241, 245,
            249, 253, 243, 247, 251, 255)
        // A null input returns null before anything is allocated.
        if (bs == null) {
            return null
        }
        val decoded = ByteArray(size)
        for (i in 0 until size) {
            val value = bs[i]
            if (value < 0) {
                decoded[i] = table[value + 256].toByte()
            } else {
                decoded[i] = table[value.toInt()].toByte()
            }
        }
        // The last decoded byte is read as a signed value and gives the amount of trailing
        // padding; 0 or negative values get 256 added, so 0 means 256 and -1 means 255.
        var padding = decoded[size - 1].toInt()
        if (padding <= 0) {
            padding += 256
        }
        // Padding is removed only when more bytes than the padding remain. For example, size 300
        // with padding 256 keeps 44 bytes, while size 200 with padding 256 keeps all 200.
        if (size > padding) {
            size -= padding
        }
        // Copies the first size decoded bytes; the padding bytes are dropped.
        val result = ByteArray(size)
        while (index < size) {
            result[index] = decoded[index]
            index++
        }
        return result
    }

    /**
     * Same table and result as swapBitPairs, except that a null input returns null instead of
     * being rejected by the non-null parameter.
     */
    @JvmStatic
    fun swapBitPairsOrNull(bs: ByteArray?): ByteArray? {
        var index = 0
        val table = intArrayOf(0, 2, 1, 3, 8, 10, 9, 11, 4, 6, 5, 7, 12, 14, 13, 15, 32, 34, 33, 35, 40, 42, 41, 43, 36, 38, 37,
            39, 44, 46, 45, 47, 16, 18, 17, 19, 24, 26, 25, 27, 20, 22, 21, 23, 28, 30, 29, 31, 48, 50, 49, 51, 56,
            58, 57, 59, 52, 54, 53, 55, 60, 62, 61, 63, 128, 130, 129, 131, 136, 138, 137, 139, 132, 134, 133, 135,
            140, 142, 141, 143, 160, 162, 161, 163, 168, 170, 169, 171, 164, 166, 165, 167, 172, 174, 173, 175, 144,
            146, 145, 147, 152, 154, 153, 155, 148, 150, 149, 151, 156, 158, 157, 159, 176, 178, 177, 179, 184, 186,
            185, 187, 180, 182, 181, 183, 188, 190, 189, 191, 64, 66, 65, 67, 72, 74, 73, 75, 68, 70, 69, 71, 76,
            78, 77, 79, 96, 98, 97, 99, 104, 106, 105, 107, 100, 102, 101, 103, 108, 110, 109, 111, 80, 82, 81, 83,
            88, 90, 89, 91, 84, 86, 85, 87, 92, 94, 93, 95, 112, 114, 113, 115, 120, 122, 121, 123, 116, 118, 117,
            119, 124, 126, 125, 127, 192, 194, 193, 195, 200, 202, 201, 203, 196, 198, 197, 199, 204, 206, 205, 207,
            224, 226, 225, 227, 232, 234, 233, 235, 228, 230, 229, 231, 236, 238, 237, 239, 208, 210, 209, 211, 216,
            218, 217, 219, 212, 214, 213, 215, 220, 222, 221, 223, 240, 242, 241, 243, 248, 250, 249, 251, 244, 246,
            245, 247, 252, 254, 253, 255)
        if (bs != null) {
            val result = ByteArray(bs.size)
            while (index < bs.size) {
                val value = bs[index]
                if (value < 0) {
                    result[index] = table[value + 256].toByte()
                } else {
                    result[index] = table[value.toInt()].toByte()
                }
                index++
            }
            return result
        }
        return null
    }

    /**
     * Same table as scramblePadded, but the output keeps the input length with no 256 zero bytes
     * appended, and null maps to null.
     */
    @JvmStatic
    fun scrambleOrNull(bs: ByteArray?): ByteArray? {
        var index = 0
        val table = intArrayOf(0, 8, 4, 12, 1, 9, 5, 13, 2, 10, 6, 14, 3, 11, 7, 15, 128, 136, 132, 140, 129, 137, 133, 141, 130,
            138, 134, 142, 131, 139, 135, 143, 64, 72, 68, 76, 65, 73, 69, 77, 66, 74, 70, 78, 67, 75, 71, 79, 192,
            200, 196, 204, 193, 201, 197, 205, 194, 202, 198, 206, 195, 203, 199, 207, 16, 24, 20, 28, 17, 25, 21,
            29, 18, 26, 22, 30, 19, 27, 23, 31, 144, 152, 148, 156, 145, 153, 149, 157, 146, 154, 150, 158, 147,
            155, 151, 159, 80, 88, 84, 92, 81, 89, 85, 93, 82, 90, 86, 94, 83, 91, 87, 95, 208, 216, 212, 220, 209,
            217, 213, 221, 210, 218, 214, 222, 211, 219, 215, 223, 32, 40, 36, 44, 33, 41, 37, 45, 34, 42, 38, 46,
            35, 43, 39, 47, 160, 168, 164, 172, 161, 169, 165, 173, 162, 170, 166, 174, 163, 171, 167, 175, 96, 104,
            100, 108, 97, 105, 101, 109, 98, 106, 102, 110, 99, 107, 103, 111, 224, 232, 228, 236, 225, 233, 229,
            237, 226, 234, 230, 238, 227, 235, 231, 239, 48, 56, 52, 60, 49, 57, 53, 61, 50, 58, 54, 62, 51, 59, 55,
            63, 176, 184, 180, 188, 177, 185, 181, 189, 178, 186, 182, 190, 179, 187, 183, 191, 112, 120, 116, 124,
            113, 121, 117, 125, 114, 122, 118, 126, 115, 123, 119, 127, 240, 248, 244, 252, 241, 249, 245, 253, 242,
            250, 246, 254, 243, 251, 247, 255)
        if (bs != null) {
            val result = ByteArray(bs.size)
            while (index < bs.size) {
                val value = bs[index]
                if (value < 0) {
                    result[index] = table[value + 256].toByte()
                } else {
                    result[index] = table[value.toInt()].toByte()
                }
                index++
            }
            return result
        }
        return null
    }

    /**
     * Thin static wrappers over okio's Socket.sink() and Socket.source() extensions so Java
     * callers can reach them.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun socketSink(socket: Socket): okio.Sink {
        // The socket's stream, under a timeout that closes the socket
        return socket.sink()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun socketSource(socket: Socket): okio.Source {
        return socket.source()
    }

    /**
     * Returns null when gsonConfig is null or serialization throws; the exception is printed, not
     * rethrown.
     */
    @JvmStatic
    fun toJson(bean: MqttBean?): String? {
        try {
            if (gsonConfig != null) {
                val json: String = Gson().toJson(bean)
                return json
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 构造请求头（x-auth-token + aid）并依次发送到各个 URL，直到成功。
     * 读取响应中的 backoff / blocklist 配置。
     */
    @JvmStatic
    fun sendDeviceInfoHttp(urls: Array<String>, bodyBytes: ByteArray?, config: ConfigState): Int {
        // Starts from the shared content-type and gzip headers, then adds the auth token and aid
        // from config; these values may be null, which HashMap accepts.
        val headers = buildHeadersAndApplyAuthToken()
        headers["x-auth-token"] = config.authInfo.xAuthToken
        headers["aid"] = config.authInfo.aid

        // Results: 200 when a reply has magic_tag ss_app_log and message success, 101 when the tag
        // matches but the message differs, 102 when no reply was usable, or the HTTP code of the
        // last HttpResponseException.
        var statusCode = 102 // 默认失败码
        var parsedJson: JSONObject? = null

        // URLs are tried in order. The loop stops on success or on a 5xx error, and any other
        // failure moves on to the next URL; an empty array returns 102 and leaves config
        // untouched.
        for (url in urls) {
            try {
                // A custom network client, when set, takes precedence over the default one.
                var client = AppLogGlobal.customNetworkClient
                if (client == null) {
                    client = AppLogGlobal.defaultNetworkClient
                }
                val response = client.post(url, bodyBytes, headers)
                val responseBytes = response.b
                // The body is decoded (as UTF-8, the Kotlin String(ByteArray) default) only for
                // code 200 with non-null bytes; any other reply leaves the status unchanged and
                // the loop continues.
                val responseStr = if (response.a == 200 && responseBytes != null) {
                    String(responseBytes)
                } else {
                    null
                }
                if (!TextUtils.isEmpty(responseStr)) {
                    // A body that is not JSON throws JSONException, which the generic catch logs
                    // before the next URL is tried.
                    val json = JSONObject(responseStr)
                    // Keeps the most recent parsed reply, even one that was not a success, so the
                    // settings below come from the last JSON reply seen.
                    parsedJson = json
                    // Server time is recorded from every parsed reply, whatever its magic_tag
                    // says.
                    applyServerTime(json)
                    if ("ss_app_log" == json.optString("magic_tag")) {
                        if ("success" == json.optString("message")) {
                            statusCode = 200
                            break
                        }
                        statusCode = 101
                    } else {
                        statusCode = 102
                    }
                }
            } catch (e: Exception) {
                // 5xx 不继续尝试
                if (e is HttpResponseException) {
                    // A 4xx code is kept as the result but the next URL is still tried, and a
                    // later reply may overwrite it.
                    statusCode = e.responseCode
                    if (statusCode >= 500 && statusCode < 600) {
                        break
                    }
                } else {
                    LogUtils.e(e)
                }
            }
        }

        // 从响应中提取 backoff/blocklist 配置
        parsedJson?.let { json ->
            var backoffRatio = json.optInt("backoff_ratio", 0)
            // Only 0 to 10000 is accepted; for example, 15000 or -1 is stored first and then reset
            // to 0.
            config.backoffRatio = backoffRatio
            if (backoffRatio < 0 || backoffRatio > 10000) {
                config.backoffRatio = 0
            }
            // The default maximum is 1 while backing off and 27 otherwise, and any value outside 1
            // to 27 falls back to that default. For example, ratio 500 with a requested 40 gives
            // 1.
            var maxFreq = if (config.backoffRatio > 0) 1 else 27
            maxFreq = json.optInt("max_request_frequency", maxFreq)
            config.maxRequestFrequency = maxFreq
            if (maxFreq < 1 || maxFreq > 27) {
                config.maxRequestFrequency = if (config.backoffRatio > 0) 1 else 27
            }
            // A backoff window opens on the first reply with a positive ratio while no window is
            // running, and a zero ratio clears it; an open window is left as it is.
            if (config.backoffRatio > 0 && config.backoffWindowStartTime == 0L) {
                config.backoffWindowStartTime = System.currentTimeMillis()
                config.backoffWindowSendCount = 1
            } else if (config.backoffRatio == 0) {
                config.backoffWindowStartTime = 0L
                config.backoffWindowSendCount = 0
            }
            // batch_event_interval arrives in seconds and is stored in milliseconds, so 30 becomes
            // 30000; a missing value gives 0.
            config.eventIntervalFromLogResp = json.optLong("batch_event_interval", 0L) * 1000L
            LogUtils.d(
                "updateLogRespConfig mBackoffRatio: " + config.backoffRatio +
                    ", mMaxRequestFrequency: " + config.maxRequestFrequency +
                    ", mBackoffWindowStartTime: " + config.backoffWindowStartTime +
                    ", mBackoffWindowSendCount: " + config.backoffWindowSendCount +
                    ", mEventIntervalFromLogResp: " + config.eventIntervalFromLogResp,
                null
            )

            // 解析 blocklist（v1 / v3）
            json.optJSONObject("blocklist")?.let { bl ->
                val v1Arr = bl.optJSONArray("v1")
                // optString(i, null) yields null for absent or null entries, and those and empty
                // strings are skipped.
                val v1Set = HashSet<String?>(v1Arr?.length() ?: 0)
                for (i in 0 until (v1Arr?.length() ?: 0)) {
                    val name = v1Arr?.optString(i, null)
                    if (!TextUtils.isEmpty(name)) v1Set.add(name!!)
                }
                val v3Arr = bl.optJSONArray("v3")
                val v3Set = HashSet<String?>(v3Arr?.length() ?: 0)
                for (i in 0 until (v3Arr?.length() ?: 0)) {
                    val path = v3Arr?.optString(i, null)
                    if (!TextUtils.isEmpty(path)) v3Set.add(path!!)
                }
                // addAll only merges: names from earlier replies stay in the config sets, and a
                // reply cannot remove them.
                config.blocklistV1.addAll(v1Set)
                config.blocklistV3.addAll(v3Set)
            }
        }
        return statusCode
    }

    /**
     * 按天划分的进程轨迹目录。
     */
    @JvmStatic
    fun getTrackDir(time: Long): File {
        // The directory name is the day number since the epoch in UTC. For example, 90000000 ms
        // gives (90000000 - 3600000) / 86400000 = 1.
        return File(
            FileUtils.getFilesDirPath(com.apm.insight.g_2.a),
            "apminsight/ProcessTrack/" + (time - time % 86400000L) / 86400000L
        )
    }

    /**
     * Uses the same day number as getTrackDir (time / 86400000 for non-negative times), with ':'
     * changed to '_' in the name, so "app:remote" becomes "app_remote.txt"; a null name returns
     * null.
     */
    @JvmStatic
    fun getTrackFileForProcess(time: Long, processName: String?): File? {
        if (processName == null) {
            return null
        }
        return File(
            FileUtils.getFilesDirPath(com.apm.insight.g_2.a),
            "apminsight/ProcessTrack/" + time / 86400000L + "/" + processName.replace(':', '_') + ".txt"
        )
    }

    /**
     * 只保留 queryParamKeys 中的参数，其余整个 query 编码后放入 tt_info。
     */
    @JvmStatic
    fun packQueryParams(url: String?): String? {
        // A null or empty URL is returned unchanged, without parsing.
        if (TextUtils.isEmpty(url)) {
            return url
        }
        val encryptFlag = AppLogGlobal.encryptFlag
        val uri = Uri.parse(url)
        // The whole original query, including the kept keys, is captured before the query is
        // cleared and goes into tt_info.
        val query = uri.query
        val kept = ArrayList<Pair<String, String>>()
        val keys = queryParamKeys
        for (i in 0 until 4) {
            val key = keys[i]
            val value = uri.getQueryParameter(key)
            // Empty or missing values are dropped, so the rebuilt query may hold fewer than four
            // keys, in queryParamKeys order.
            if (!TextUtils.isEmpty(value)) {
                kept.add(Pair(key, value))
            }
        }
        val builder = uri.buildUpon()
        builder.clearQuery()
        for (pair in kept) {
            builder.appendQueryParameter(pair.first, pair.second)
        }
        // Flag 8 is Base64.URL_SAFE. Without NO_WRAP, Android inserts line breaks into the output,
        // and appendQueryParameter percent-encodes them along with everything else.
        val encoded = Base64.encode(com.bumptech.glide.c_2.h(query), 8)
        builder.appendQueryParameter("tt_info", String(encoded))
        return builder.build().toString()
    }

    /**
     * 发送 POST 请求并读取响应；响应为 JSON 时附加 Set-Cookie 字段。
     */
    @JvmStatic
    fun httpPost(url: String, headers: HashMap<String, String?>?, body: ByteArray?): String? {
        // Held outside the try so the failure path can close it as well.
        var stream: DataOutputStream? = null
        // Debug logging shows only the URL, header keys and body length, never header values or
        // body content.
        if (LogUtils.debugEnabled) {
            LogUtils.d("http: $url", null)
            if (headers != null) {
                for ((key, value) in headers) {
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        LogUtils.d("http headers key:$key", null)
                    }
                }
            }
            if (body != null) {
                LogUtils.d("http data length:" + body.size, null)
            }
        }
        var result: String? = null
        var reader: BufferedReader? = null
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            com.bytedance.apm.common.utility.c_2.e(connection)
            connection.doOutput = true
            connection.requestMethod = httpMethods[1]
            // Headers with an empty key or value are not sent.
            if (headers != null && !headers.isEmpty()) {
                for ((key, value) in headers) {
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        connection.addRequestProperty(key, value)
                    }
                }
            }
            // Asks for gzip; the reply is decompressed only when its Content-Encoding actually
            // says gzip.
            connection.setRequestProperty("Accept-Encoding", "gzip")
            // The body is written only when it is non-empty, and the stream is closed right away,
            // so the later closeQuietly calls act on an already closed stream.
            if (body != null && body.size > 0) {
                val output = DataOutputStream(connection.outputStream)
                stream = output
                output.write(body)
                output.flush()
                output.close()
            }
            val responseCode = connection.responseCode
            // Any non-200 code becomes an HttpResponseException, which the catch below passes on
            // to the caller.
            if (responseCode != 200) {
                throw HttpResponseException(responseCode, connection.responseMessage)
            }
            // A declared length of 10240 bytes or more is not read and the result stays null; an
            // unknown length (-1, as with chunked replies) falls into the read branch.
            if (connection.contentLength >= 10240) {
                LogUtils.e(null)
                connection.inputStream.close()
            } else {
                val inputStream = connection.inputStream
                val lineReader = if ("gzip".equals(connection.contentEncoding, ignoreCase = true)) {
                    BufferedReader(InputStreamReader(GZIPInputStream(inputStream)))
                } else {
                    BufferedReader(InputStreamReader(inputStream))
                }
                reader = lineReader
                // available() only sizes the builder, and each line read gets "\n" appended, so
                // the text ends with a newline.
                val builder = StringBuilder(inputStream.available())
                while (true) {
                    val line = lineReader.readLine() ?: break
                    builder.append(line)
                    builder.append("\n")
                }
                result = builder.toString()
                // 响应不是 JSON 时保留原始文本
                val json = JSONObject(result)
                // JSONObject.put with a null value removes the key, so a reply without Set-Cookie
                // gets no such field.
                json.put("Set-Cookie", connection.getHeaderField("Set-Cookie"))
                result = json.toString()
            }
            // Checked after both branches but skipped when an exception occurred; the header is
            // only logged.
            val blockHeader = connection.getHeaderField("X-Auth-Block")
            if (!TextUtils.isEmpty(blockHeader)) {
                LogUtils.d("Http repose has X-Auth-Block : $blockHeader", null)
            }
        } catch (e: Throwable) {
            // Every throwable is logged. Only HttpResponseException propagates, after both streams
            // are closed; anything else is swallowed, and result, whether null or raw text, is
            // returned.
            try {
                LogUtils.e(e)
                if (e is HttpResponseException) {
                    throw e
                }
            } catch (t: Throwable) {
                IoUtils.closeQuietly(stream)
                IoUtils.closeQuietly(reader)
                throw t
            }
        }
        IoUtils.closeQuietly(stream)
        IoUtils.closeQuietly(reader)
        return result
    }

    @JvmStatic
    fun buildHeadersAndApplyAuthToken(): HashMap<String, String?> {
        // Returns a new map each call, so callers can add entries such as Cookie or x-auth-token
        // without affecting one another.
        val headers = HashMap<String, String?>(4)
        val encryptFlag = AppLogGlobal.encryptFlag
        headers["Content-Type"] = "application/octet-stream;tt-data=a"
        headers["Content-Encoding"] = "gzip"
        return headers
    }

    /**
     * 读取当天各进程轨迹文件中最后一条 anr_trace 记录，以进程名为 key。
     */
    @JvmStatic
    fun loadAnrTraces(startTime: Long): HashMap<String?, AnrTraceInfo?> {
        // The same day directory that getTrackDir builds.
        val trackBaseDir = File(
            FileUtils.getFilesDirPath(com.apm.insight.g_2.a),
            "apminsight/ProcessTrack/" + (startTime - startTime % 86400000L) / 86400000L
        )
        // list() returns null when the directory is missing or unreadable, which gives an empty
        // map.
        val files = trackBaseDir.list()
        val anrMap = HashMap<String?, AnrTraceInfo?>()
        if (files != null) {
            for (fileName in files) {
                try {
                    val trackFile = File(trackBaseDir, fileName)
                    val fileLength = trackFile.length()
                    // Files above 1 MiB pass fileLength - 524288 as the second argument, and
                    // others pass 0. For example, a 3,000,000-byte file passes 2,475,712.
                    val lastLines = JsonFileUtils.readLastLines(trackFile, if (fileLength > 1048576) fileLength - 524288L else 0L)
                    // Scans from the end so the newest anr_trace line wins, then stops at the
                    // first match.
                    for (i in lastLines.length() - 1 downTo 0) {
                        val line = lastLines.optString(i)
                        if (!TextUtils.isEmpty(line) && line.startsWith("anr_trace")) {
                            // Reverses the file naming by turning every '_' back into ':' and
                            // dropping ".txt", so "app_remote.txt" maps to "app:remote", and names
                            // that really contained '_' come back with ':'.
                            anrMap[fileName.replace('_', ':').replace(".txt", "")] = AnrTraceInfo(line)
                            break
                        }
                    }
                } catch (ignored: IOException) {
                }
            }
        }
        return anrMap
    }

    @JvmStatic
    fun writeTrackLine(label: String, extra: String) {
        try {
            getTrackFile()?.let {
                // The line format is "<pid> <label> <extra> <epoch millis>". Nothing is written
                // when getTrackFile returns null, and all errors are swallowed.
                val content = "$processId $label $extra ${System.currentTimeMillis()}\n"
                JsonFileUtils.appendText(it, content, true)
            }
        } catch (ignored: Throwable) {
        }
    }

    @JvmStatic
    fun uploadEvent(
        eventName: String,
        params: Map<*, *>?,
        category: Map<*, *>?,
        metrics: Map<*, *>?,
        callback: IUploadCallback?,
    ) {
        // The timestamp is taken when the call is made, before queuing, so a delayed task still
        // reports the call time.
        val sendTime = System.currentTimeMillis()
        try {
            TaskExecutor.getInstance().post(UploadTask(sendTime, eventName, params, category, metrics, callback))
        } catch (ignored: Throwable) {
        }
    }

    /**
     * 记录服务器时间与本地时间（秒）。
     */
    @JvmStatic
    fun applyServerTime(json: JSONObject) {
        try {
            // A missing or non-positive server_time leaves the previous serverTimeInfo in place.
            val serverTime = json.optLong("server_time")
            if (serverTime > 0L) {
                val info = JSONObject()
                info.put("server_time", serverTime)
                info.put("local_time", System.currentTimeMillis() / 1000L)
                serverTimeInfo = info
            }
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        var connected = false
        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. Any exception, such as
            // a SecurityException without network-state permission, yields false.
            val activeNetworkInfo: NetworkInfo? = (context.getSystemService("connectivity") as ConnectivityManager)
                .activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                connected = true
            }
        } catch (ignored: Exception) {
        }
        return connected
    }

    /**
     * 带 Cookie 上报一条事件；服务端返回 keep=false 时通知当前实例停止。
     * 请求失败时返回 false。
     */
    @JvmStatic
    fun uploadSimulatorEvent(engine: LogEngine, event: JSONObject?, cookie: String?): Boolean {
        // Builds {"header": ..., "event_v3": [event]}; a null event gives an empty array, and a
        // JSONException leaves whatever was put so far.
        val payload = JSONObject()
        try {
            payload.put("header", engine.headerProvider.buildHeader())
            val events = JSONArray()
            if (event != null) {
                events.put(event)
            }
            payload.put("event_v3", events)
        } catch (ignored: JSONException) {
        }
        val headers = buildHeadersAndApplyAuthToken()
        // A null cookie is stored as a null value, which httpPost skips, so no Cookie header is
        // sent.
        headers["Cookie"] = cookie
        val keep = try {
            val response = httpPost(
                "https://databyterangers.com.cn/simulator/mobile/log", headers,
                com.bumptech.glide.c_2.h(payload.toString())
            )
            // Any failure returns false: an HTTP error, a null or non-JSON reply, or a missing
            // data.keep. False therefore means the request or parsing failed, not that keep was
            // false.
            JSONObject(response).getJSONObject("data").getBoolean("keep")
        } catch (e: Exception) {
            return false
        }
        if (!keep) {
            // Finds the engine registered for this app id, clears its pending message 15, and
            // sends a new one carrying [false, cookie]; true is still returned.
            val current = AppLogGlobal.getByAppId(engine.headerProvider.getAppId()).engine
            if (current != null) {
                current.handler.removeMessages(15)
                current.handler.obtainMessage(15, arrayOf<Any?>(false, cookie)).sendToTarget()
            }
        }
        return true
    }

    /**
     * 当前进程当天的轨迹文件，首次创建时延迟调度一次任务。
     */
    @JvmStatic
    fun getTrackFile(): File? {
        // Computed once per process. When the process name is unknown, null is returned and the
        // next call tries again.
        if (processTrackFile == null) {
            val appContext: Context = com.apm.insight.g_2.a
            val processName = ProcessUtils.getProcessName() ?: return null
            processId = Process.myPid().toString()
            val currentTimeMillis = System.currentTimeMillis()
            // Only the File object is built here; nothing is created on disk.
            processTrackFile = File(
                FileUtils.getFilesDirPath(com.apm.insight.g_2.a),
                "apminsight/ProcessTrack/" + (currentTimeMillis - currentTimeMillis % 86400000L) / 86400000L + "/" +
                    processName.replace(':', '_') + ".txt"
            )
            // Scheduled with a 15000 ms delay, only on the call that first sets processTrackFile.
            TaskExecutor.getInstance().schedule(ScheduledTask(8), 15000L)
        }
        return processTrackFile
    }

    @JvmStatic
    fun isWifiAvailable(context: Context): Boolean {
        var available = false
        try {
            // Any exception, such as a missing permission, leaves the result false.
            val activeNetworkInfo: NetworkInfo? = (context.getSystemService("connectivity") as ConnectivityManager)
                .activeNetworkInfo
            // The network must also report isAvailable.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable && ConnectivityManager.TYPE_WIFI == activeNetworkInfo.type) {
                available = true
            }
        } catch (ignored: Exception) {
        }
        return available
    }

    /**
     * API 33 以下的通知权限以通知开关为准。
     */
    @JvmStatic
    fun checkPermissionCompat(context: Context, permission: String?): Int {
        // A null permission is rejected explicitly, before any platform call.
        if (permission == null) {
            throw NullPointerException("permission must be non-null")
        }
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the notification switch
        // decides: 0 matches PERMISSION_GRANTED and -1 matches PERMISSION_DENIED.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return if (androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                0
            } else -1
        }
        // Checks against this process's own pid and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
    }

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        // Works like Kotlin's use {} cleanup. Without a pending cause, close errors propagate;
        // with one, they are added as suppressed so the original exception is not masked.
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (t: Throwable) {
                    cause.addSuppressed(t)
                }
            }
        }
    }

    /**
     * The image registry of Glide (its decoders, encoders, loaders and transcoders), as Glide builds it.
     */
    @JvmStatic
    fun buildGlideRegistry(glide: com.bumptech.glide.Glide, modules: ArrayList<*>): com.bumptech.glide.Registry {
        return glide.registry
    }

    /**
     * Returns Any?, so callers must cast; parse errors are printed and give null, as does a null
     * gsonConfig.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): Any? {
        try {
            if (gsonConfig != null) {
                return Gson().fromJson(json, clazz)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun getColor(context: Context, id: Int): Int {
        return ContextColors.getColor(context, id)
    }

    /**
     * 先查缓存，再尝试自行解析 XML，失败时交给系统。
     */
    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? {
        // Cache entries are keyed by the resources and theme pair and then by resource id in a
        // SparseArray.
        val resources = context.resources
        val theme = context.theme
        val cacheKey = ColorStateListCacheKey(resources, theme)
        var inflated: ColorStateList? = null
        var result: ColorStateList? = null
        synchronized(ResourcesCompatCache.lock) {
            val entries = ResourcesCompatCache.colorCache[cacheKey]
            if (entries != null && entries.size() > 0) {
                val entry = entries.get(id)
                if (entry != null) {
                    // An entry is reused only if its configuration equals the current one and its
                    // theme hash matches (0 when there is no theme); otherwise the stale entry is
                    // removed.
                    if (entry.configuration == resources.configuration &&
                        (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
                    ) {
                        result = entry.value
                    } else {
                        entries.remove(id)
                    }
                }
            }
        }
        if (result == null) {
            // Reuses the TypedValue held in ResourcesCompatCache.typedValue, creating and storing
            // one the first time.
            val threadValue = ResourcesCompatCache.typedValue
            var value = threadValue.get()
            if (value == null) {
                value = TypedValue()
                threadValue.set(value)
            }
            // resolveRefs is true, so attribute and resource references are followed to the final
            // value.
            resources.getValue(id, value, true)
            val type = value.type
            // 颜色值类型（28..31）不走 XML 解析
            if (type < 28 || type > 31) {
                val xml = resources.getXml(id)
                try {
                    inflated = ColorStateListInflater.inflate(resources, xml, theme)
                } catch (e: Exception) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                }
            }
            val list = inflated
            // Only lists inflated here are cached; framework results are returned without caching.
            if (list != null) {
                synchronized(ResourcesCompatCache.lock) {
                    val cache = ResourcesCompatCache.colorCache
                    var entries = cache[cacheKey]
                    if (entries == null) {
                        entries = SparseArray()
                        cache[cacheKey] = entries
                    }
                    entries.append(id, ColorStateListCacheEntry(list, cacheKey.resources.configuration, theme))
                    result = list
                }
            } else {
                result = FrameworkResources.getColorStateList(resources, id, theme)
            }
        }
        return result
    }

    /**
     * 获取当前进程名。
     */
    @JvmStatic
    fun getProcessName(): String? {
        // A non-empty cached name returns at once.
        val cached = cachedProcessName
        if (!TextUtils.isEmpty(cached)) return cached
        var cmdLine: String? = null
        // From API 28 on, Application.getProcessName() is the first source.
        val processName: String? = if (Build.VERSION.SDK_INT >= 28) {
            try {
                Application.getProcessName()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        // Stored even when null, so the fallbacks below run again on later calls until a name is
        // found.
        cachedProcessName = processName
        if (!TextUtils.isEmpty(processName)) return cachedProcessName

        // 反射 ActivityThread.currentProcessName()，结果未被使用
        try {
            val atClass = Class.forName("android.app.ActivityThread")
            val m = atClass.getDeclaredMethod("currentProcessName")
            m.setAccessible(true)
            m.invoke(null)
        } catch (ignored: Exception) {
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        cachedProcessName = null
        if (!TextUtils.isEmpty(cachedProcessName)) return cachedProcessName

        // 回退读 /proc/{pid}/cmdline
        var reader: BufferedReader? = null
        // Reads /proc/<pid>/cmdline one char at a time until the first NUL (0) or end of file
        // (-1). ISO-8859-1 maps each byte to one char, so "com.x:svc\0..." yields "com.x:svc".
        try {
            val cmdReader = BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/" + Process.myPid() + "/cmdline"),
                    "iso-8859-1"
                )
            )
            reader = cmdReader
            val sb = StringBuilder()
            while (true) {
                val read = cmdReader.read()
                if (read <= 0) {
                    break
                }
                sb.append(read.toChar())
            }
            cmdLine = sb.toString()
        } catch (ignored: Throwable) {
        }
        StreamUtils.closeSilently(reader)
        // An empty file caches "", which counts as not cached, so the next call looks the name up
        // again.
        cachedProcessName = cmdLine
        return cmdLine
    }

    /**
     * Loads the class by name through this class's loader and reads a static field regardless of
     * its visibility; an instance field makes f.get(null) throw NullPointerException.
     */
    @JvmStatic
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchFieldException::class)
    fun readCheckCodeField(fieldName: String): Any? {
        val loader: ClassLoader = ApmLogUtils::class.java.classLoader
        val clazz: Class<*> = loader.loadClass("com.misarel.comapiprotect.CheckCodeUtil")
        val f: Field = clazz.getDeclaredField(fieldName)
        f.setAccessible(true)
        return f.get(null)
    }

    /**
     * True only when the error has a cause and its message contains "getsockname failed", matched
     * case-sensitively.
     */
    @JvmStatic
    fun isGetsocknameFailure(error: AssertionError): Boolean {
        val logger: Logger = Logger.getLogger("okio.Okio")
        val cause = error.cause
        var failed = false
        if (cause != null) {
            val message = error.message
            if (message != null && message.contains("getsockname failed", false)) {
                failed = true
            }
        }
        return failed
    }

    @JvmStatic
    fun isHarmonyOs(): Boolean {
        // -1 means the check has not run yet; after the first probe, later calls only read the
        // stored 0 or 1.
        val state = harmonyOsState
        if (state != -1) {
            return state == 1
        }
        try {
            // The class's presence decides the answer, and any Throwable, including
            // ClassNotFoundException, stores 0. Concurrent first calls may both probe, but both
            // store the same value.
            Class.forName("ohos.utils.system.SystemCapability")
            harmonyOsState = 1
        } catch (e: Throwable) {
            harmonyOsState = 0
        }
        return harmonyOsState == 1
    }

    @JvmStatic
    fun mixBits(bs: ByteArray): ByteArray {
        // A 256-entry table different from the other tables in this object, indexed by each byte's
        // unsigned value; the output keeps the input length.
        val table = intArrayOf(68, 70, 69, 71, 76, 78, 77, 79, 64, 66, 65, 67, 72, 74, 73, 75, 100, 102, 101, 103, 108, 110, 109,
            111, 96, 98, 97, 99, 104, 106, 105, 107, 84, 86, 85, 87, 92, 94, 93, 95, 80, 82, 81, 83, 88, 90, 89, 91,
            116, 118, 117, 119, 124, 126, 125, 127, 112, 114, 113, 115, 120, 122, 121, 123, 196, 198, 197, 199, 204,
            206, 205, 207, 192, 194, 193, 195, 200, 202, 201, 203, 228, 230, 229, 231, 236, 238, 237, 239, 224, 226,
            225, 227, 232, 234, 233, 235, 212, 214, 213, 215, 220, 222, 221, 223, 208, 210, 209, 211, 216, 218, 217,
            219, 244, 246, 245, 247, 252, 254, 253, 255, 240, 242, 241, 243, 248, 250, 249, 251, 4, 6, 5, 7, 12, 14,
            13, 15, 0, 2, 1, 3, 8, 10, 9, 11, 36, 38, 37, 39, 44, 46, 45, 47, 32, 34, 33, 35, 40, 42, 41, 43, 20,
            22, 21, 23, 28, 30, 29, 31, 16, 18, 17, 19, 24, 26, 25, 27, 52, 54, 53, 55, 60, 62, 61, 63, 48, 50, 49,
            51, 56, 58, 57, 59, 132, 134, 133, 135, 140, 142, 141, 143, 128, 130, 129, 131, 136, 138, 137, 139, 164,
            166, 165, 167, 172, 174, 173, 175, 160, 162, 161, 163, 168, 170, 169, 171, 148, 150, 149, 151, 156, 158,
            157, 159, 144, 146, 145, 147, 152, 154, 153, 155, 180, 182, 181, 183, 188, 190, 189, 191, 176, 178, 177,
            179, 184, 186, 185, 187)
        val length = bs.size
        val result = ByteArray(length)
        for (i in 0 until length) {
            val value = bs[i]
            if (value < 0) {
                result[i] = table[value + 256].toByte()
            } else {
                result[i] = table[value.toInt()].toByte()
            }
        }
        return result
    }

}
