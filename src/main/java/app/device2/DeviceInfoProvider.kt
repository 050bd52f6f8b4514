/*
 * Builds a JSON object of user and device fields read from ApmConfig, looks up dot-joined domain
 * labels in a sorted, newline-separated byte table, queries a remote binder service through two
 * Parcel transactions, and prints log calls to standard output. asInterface comes before
 * callRemote: it turns an IBinder into the proxy object that callRemote casts and transacts on.
 * The remaining overrides return fixed values or do nothing. All of this lives on one object that
 * getInstance creates lazily.
 */
package app.device2

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.util.Pair
import androidx.customview.widget.d_2
import androidx.fragment.app.FragmentActivity
import apm.ApmConfig
import com.bumptech.glide.load.resource.bitmap.z_2
import com.bytedance.apm.common.utility.c_2
import app.core.IntProvider
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.logging.Level
import lifecycle.LifecycleListener
import log.LogListener
import oaid.OaidListener
import oaid.OpenDeviceIdService
import oaid.OpenDeviceIdServiceProxy
import org.json.JSONObject
import status.StatusListener

class DeviceInfoProvider : OaidListener, IntProvider, LifecycleListener,
    d_2, z_2<Any?>, LogListener, StatusListener {

    companion object {
        @JvmField
        var instance: DeviceInfoProvider? = null

        @JvmStatic
        fun getInstance(): DeviceInfoProvider {
            // The object is created on the first call and kept in instance, so later calls return
            // the same object.
            if (instance == null) instance = DeviceInfoProvider()
            return instance!!
        }

        @JvmStatic
        fun buildDeviceJson(): JSONObject {
            val result = JSONObject()
            // With no user info set, the result is an empty object.
            val info = ApmConfig.userInfo ?: return result
            try {
                result.put("user_unique_id", info.uniqueId())
                result.put("ab_sdk_version", info.abSdkVersion())
                result.put("ssid", info.ssid())
                result.put("user_id", info.getUserId())
                result.put("device_id", info.getDid())
            } catch (e: java.lang.Exception) {
                // If any of the five identity fields throws, the fields put so far are returned
                // and the access entry is never attempted.
                return result
            }
            // The access entry is best effort: any Throwable from computing it is printed, and the
            // object is returned without that entry.
            try {
                result.put(
                    "access",
                    c_2.a(c_2.b(ApmConfig.context))
                )
            } catch (e: Throwable) {
                try {
                    e.printStackTrace()
                } catch (e2: java.lang.Exception) {
                    // ignored
                }
            }
            return result

        }

        /**
         * Binary search over newline-separated rules in [labels] for the rule matching
         * [domainLabels] starting at [labelIndex], joined by dots.
         */
        @JvmStatic
        fun binarySearch(labels: ByteArray, domainLabels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets into labels, not line indices, and each round examines
            // the line that contains the midpoint byte.
            var high = labels.size
            var low = 0
            while (low < high) {
                var mid = (low + high) / 2
                // Back up to the start of the current line.
                while (mid > -1 && labels[mid].toInt() != 10) {
                    mid--
                }
                val lineStart = mid + 1
                var end = 1
                var lineEnd: Int
                // The scan starts at the line's second byte, so every line, including the last,
                // must be at least one byte long and end with a newline byte.
                while (true) {
                    lineEnd = lineStart + end
                    if (labels[lineEnd].toInt() == 10) {
                        break
                    }
                    end++
                }
                val lineLength = lineEnd - lineStart

                // The domain labels are walked as if joined by dots and compared as unsigned bytes
                // with the line, stopping at a mismatch, the end of the line or the end of the
                // last label.
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var byteIndex = 0
                var compareResult: Int
                while (true) {
                    val domainByte: Int
                    if (expectDot) {
                        // 46 is the dot byte placed between labels.
                        domainByte = 46
                        expectDot = false
                    } else {
                        domainByte = domainLabels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    compareResult = domainByte - (labels[lineStart + byteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    byteIndex++
                    labelByteIndex++
                    if (byteIndex == lineLength) {
                        break
                    }
                    if (domainLabels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == domainLabels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // The value -1 is used so that the increment after the dot byte brings it to 0
                    // for the new label's first byte.
                    labelByteIndex = -1
                }

                // A positive result means the domain sorts after this line, so the search
                // continues past the line's newline.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // On an equal prefix, the remaining byte counts decide, and dots are not
                    // counted on the domain side. Equal counts return the line, more domain bytes
                    // go right and fewer go left. For example, labels [a, b] against the line a.b
                    // match all three bytes, both counts are 0, and a.b is returned. Against the
                    // line a, one byte of b is left over, so the search moves right.
                    val lineBytesLeft = lineLength - byteIndex
                    var labelBytesLeft = domainLabels[currentLabel].size - labelByteIndex
                    for (k in currentLabel + 1 until domainLabels.size) {
                        labelBytesLeft += domainLabels[k].size
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            return String(labels, lineStart, lineLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                // The domain sorts before this line, so the upper bound drops to the newline
                // before it.
                high = mid
            }
            // The result is null when no line matches.
            return null
        }

    }

    /**
     * getCount and getSize return constants and depend on no state.
     */
    override fun getCount(): Int {
        return 5
    }

    override fun getSize(): Int {
        return 80
    }

    /**
     * This and the other Long overrides below return 0, f does nothing, and onActivity and
     * onStatusChanged ignore their arguments.
     */
    override fun a(): Long {
        return 0L
    }

    override fun b(): Long {
        return 0L
    }

    override fun c(): Long {
        return 0L
    }

    override fun d(): Long {
        return 0L
    }

    override fun e(): Long {
        return 0L
    }

    override fun f() {
    }

    override fun g(): Long {
        return 0L
    }

    override fun h(): Long {
        return 0L
    }

    override fun i(): Long {
        return 0L
    }

    override fun j(): Long {
        return 0L
    }

    override fun onActivity(activity: FragmentActivity?) {
    }

    override fun onStatusChanged(enabled: Boolean) {
    }

    /**
     * Both log overloads print "[level] message" to standard output, and the second one also
     * prints the stack trace to the same stream.
     */
    override fun log(level: Level?, message: String?) {
        System.out.println("[$level] $message")
    }

    override fun log(level: Level?, message: String?, throwable: Throwable) {
        val out = System.out
        out.println("[$level] $message")
        throwable.printStackTrace(out)
    }

    /**
     * The method expects the proxy returned by asInterface, and any other non-null type throws
     * ClassCastException. It sends two transactions with the same interface token. Code 1 reads a
     * string, and code 2 reads an int where any nonzero value becomes true. The result is
     * android.util.Pair(string, flag).
     */
    override fun callRemote(service: Any?): Any? {
        if (service == null)
            return null
        val fService = (service as OpenDeviceIdServiceProxy)
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        val result: String?
        val limitTraceEnabled: Boolean
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            fService.remote!!.transact(1, data, reply, 0)
            // readException rethrows any exception the remote side wrote into the reply, before
            // the result is read.
            reply.readException()
            result = reply.readString()
        } finally {
            // The Parcels are recycled even when a transaction or read throws; the exception still
            // propagates, and a failure in the first transaction skips the second.
            reply.recycle()
            data.recycle()
        }
        val data2 = Parcel.obtain()
        val reply2 = Parcel.obtain()
        try {
            data2.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            fService.remote!!.transact(2, data2, reply2, 0)
            reply2.readException()
            val intResult = reply2.readInt()
            limitTraceEnabled = intResult != 0
        } finally {
            reply2.recycle()
            data2.recycle()
        }
        return Pair(result, limitTraceEnabled)
    }

    override fun asInterface(b: IBinder?): Any? {
        return if (b == null) {
            null
        } else {
            val iInterface =
                b.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            // A local object of the expected interface is returned as is; otherwise the binder is
            // wrapped in a new proxy that callRemote can transact on.
            return if (iInterface == null || iInterface !is OpenDeviceIdService)
                (OpenDeviceIdServiceProxy()).apply { remote = b }
            else iInterface

        }
    }

    /**
     * q and z both expect a ParcelFileDescriptor and hand its file descriptor to the extractor or
     * retriever; any other type throws ClassCastException.
     */
    @Throws(IOException::class)
    override fun q(extractor: MediaExtractor, info: Any?) {
        extractor.setDataSource((info as ParcelFileDescriptor).fileDescriptor)
    }

    override fun z(extractor: MediaMetadataRetriever, suPara: Any?) {
        extractor.setDataSource((suPara as ParcelFileDescriptor).fileDescriptor)
    }

}
