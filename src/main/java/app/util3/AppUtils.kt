/*
 * Holds static helpers for several jobs: heap usage as a percentage, lookups along a key path in
 * org.json objects, trimming large JSON arrays, file deletion, Wi-Fi detection, hex encoding,
 * Bundle building, point decompression on binary elliptic curves, nanosecond formatting, and
 * Bouncy Castle OID-to-name mapping. The getJson* readers share getNestedJson, which walks every
 * node but the last and returns the object that should hold the last key. The only shared state is
 * the cached maxMemory value, and the other helpers work on their arguments alone.
 */
package app.util3

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERNull
import com.apm.insight.g_2
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers
import org.bouncycastle.math.ec.ECConstants
import org.bouncycastle.math.ec.ECCurve
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.math.ec.ECPoint
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Random
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.internal.asn1.oiw.OIWObjectIdentifiers
import org.json.JSONArray
import org.json.JSONObject
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.pkcs.RSASSAPSSparams
import org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers

abstract class AppUtils {
    abstract fun transform(value: Short): Short

    abstract fun combine(first: Short, second: Short): Short

    companion object {
        /**
         * Cached Runtime.maxMemory() in bytes, where -1 means it has not been read yet.
         * getMemoryUsagePercent fills it on the first call and reuses it after that, so a value
         * assigned here from outside replaces the runtime limit in later results.
         */
        @JvmField
        var maxMemory: Long = -1

        @JvmStatic
        fun getMemoryUsagePercent(): Float {
            val runtime2 = Runtime.getRuntime()
            // Heap in use is allocated minus free memory, e.g. 96 MB allocated with 32 MB free
            // gives 64 MB in use.
            val totalMemory = runtime2.totalMemory() - Runtime.getRuntime().freeMemory()
            val maxMem: Long
            if (maxMemory != (-1).toLong()) {
                maxMem = maxMemory
            } else {
                val runtime = Runtime.getRuntime()
                maxMemory = runtime.maxMemory()
                maxMem = maxMemory
            }
            // The division keeps 4 decimal places with half-up rounding, so a 256 MB limit gives
            // 64/256 = 0.2500, which becomes 25.0. The percentage therefore carries at most two
            // decimals.
            return BigDecimal(totalMemory).divide(
                BigDecimal(maxMem),
                4,
                BigDecimal.ROUND_HALF_UP
            ).toDouble().toFloat() * 100.0f
        }

        @JvmStatic
        fun getJsonInt(
            parent: JSONObject?,
            defaultVaule: Int,
            vararg nodes: String
        ): Int {
            // A missing parent or intermediate object yields defaultVaule. nodes must hold at
            // least one name, because its last element is read as the key; an empty vararg throws
            // ArrayIndexOutOfBoundsException.
            val obj = getNestedJson(parent, *nodes) ?: return defaultVaule
            // optInt also falls back to defaultVaule when the key is absent or its value cannot be
            // read as a number.
            val out = obj.optInt(nodes[nodes.size - 1], defaultVaule)
            Log.d("JSONUtil", "normal get jsonInt: " + nodes[nodes.size - 1] + " : " + out)
            return out
        }

        @JvmStatic
        fun trimJsonArray(array: JSONArray): JSONArray {
            // Arrays of up to 384 elements are returned as the same instance. Longer ones become a
            // new array holding the first 256 plus the last 128 elements, which is always 384 in
            // total.
            val maxLength = 384
            val length256 = 256
            if (array.length() <= maxLength) {
                return array
            }
            val newArray = JSONArray()
            var i = 0
            while (i < length256) {
                val obj = array.opt(i)
                newArray.put(obj)
                i++
            }
            var i2 = length256
            while (i2 < maxLength) {
                // The index counts back from the end. For length 1000, i2 = 256 reads 1000 - 128 =
                // 872 and i2 = 383 reads 999, so the middle 616 elements are dropped.
                val obj2 = array.opt(array.length() - (maxLength - i2))
                newArray.put(obj2)
                i2++
            }
            return newArray
        }

        @JvmStatic
        fun getJsonArray(parent: JSONObject?, vararg nodes: String): JSONArray? {
            val obj = getNestedJson(parent, *nodes) ?: return null
            // optJSONArray gives null both when the key is missing and when its value is not an
            // array.
            val out = obj.optJSONArray(nodes[nodes.size - 1])
            Log.d("ApmConfig", "normal get configArray: " + nodes[nodes.size - 1] + " : " + out)
            return out
        }

        @JvmStatic
        fun deleteRecursively(dir: File?) {
            // A null or nonexistent path does nothing.
            if (dir == null || !dir.exists()) {
                return
            }
            if (dir.isDirectory) {
                val files = dir.listFiles()
                // Plain files are deleted directly and every other entry is passed back into this
                // method, so nested trees are emptied depth first.
                for (file in files) {
                    if (file.isFile) {
                        file.delete()
                    } else if (dir.isDirectory) {
                        deleteRecursively(file)
                    }
                }
            }
            // The directory itself goes last because it cannot be removed while it still has
            // entries. The results of delete are not checked, so partial failures are silent.
            dir.delete()
        }

        @JvmStatic
        fun isWifiConnected(context: Context?): Boolean {
            // Any exception is reported as not connected. This includes a null context or a
            // missing ConnectivityManager hitting !!.
            try {
                val connectivity = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val info = connectivity!!.getActiveNetworkInfo()
                // Returns true only when an active network exists, is available and is of
                // TYPE_WIFI; any other network type, or no network, gives false.
                if (info != null && info.isAvailable()) {
                    if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                        return true
                    }
                    return false
                }
                return false
            } catch (e: Exception) {
                return false
            }
        }

        @JvmStatic
        fun getJsonString(parent: JSONObject?, vararg nodes: String): String? {
            val obj = getNestedJson(parent, *nodes) ?: return null
            // optString returns an empty string, not null, for a missing key. So null here only
            // means the path up to the last node was missing.
            val out = obj.optString(nodes[nodes.size - 1])
            Log.d("ApmConfig", "normal get configArray: " + nodes[nodes.size - 1] + " : " + out)
            return out
        }

        @JvmStatic
        fun isJsonObjectString(text: String): Boolean {
            val json = text.trim()
            // Only the first and last characters after trimming are checked and the text is not
            // parsed, so {x} passes while an unbalanced { does not.
            return json.startsWith("{") && json.endsWith("}")
        }

        @JvmStatic
        fun isJsonArrayString(str: String): Boolean {
            // Applies the same end-character test as isJsonObjectString, but with square brackets;
            // nothing is parsed.
            return ((str.trim()).startsWith("[") && (str.trim()).endsWith(
                "]"
            ))
        }

        @JvmStatic
        fun isJsonArrayEmpty(array: JSONArray?): Boolean {
            return array == null || array.length() == 0
        }

        @JvmStatic
        fun isEmptyLogJson(obj: JSONObject?): Boolean {
            // Counts as empty when the object is null or has no keys, or when its logcat entry is
            // absent, not an array, or an empty array, whatever other keys it has.
            return obj == null || obj.length() == 0 || isJsonArrayEmpty(obj.optJSONArray("logcat"))
        }

        @JvmStatic
        fun logFine(task: Task, queue2: TaskQueue, messageOnElapsed: String?) {
            // Left-justifies messageOnElapsed in a 22-character column so the task names that
            // follow line up in the log; a null message prints as null.
            TaskRunner.logger.fine(
                queue2.toString() + " " + String.format(
                    "%-22s",
                    messageOnElapsed
                ) + ": " + task.name
            )
        }

        /**
         * Lowercase digits, indexed by nibble value.
         */
        @JvmField
        val HEX_DIGITS = "0123456789abcdef".toCharArray()

        @JvmStatic
        fun toHex(bytes: ByteArray?): String {
            if (bytes == null) {
                throw NullPointerException("bytes is null")
            }
            val len = bytes.size
            if (len > bytes.size) {
                throw IndexOutOfBoundsException()
            }
            // Each byte becomes two characters, high nibble first, so the result is exactly twice
            // the input length; an empty array gives an empty string.
            val out = CharArray(len * 2)
            var c = 0
            var i = 0
            while (i < len) {
                val b: Byte = bytes[i]
                // Negative bytes sign-extend in toInt, but masking with 0x0f after the shift keeps
                // the right nibble. Byte -91 is 0xFFFFFFA5; shr 4 gives 0xFFFFFFFA, which masks to
                // 0xa, and the low nibble gives 5, producing a5.
                out[c++] = HEX_DIGITS[(b.toInt() shr 4) and 0x0f]
                out[c++] = HEX_DIGITS[b.toInt() and 0x0f]
                i++
            }
            return String(out, 0, len * 2)
        }

        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
            // The capacity is only sized from the pair count. For duplicate keys, the later put
            // overwrites the earlier one.
            val b = Bundle(pairs.size)
            for ((key, value) in pairs) {
                // Branch order matters. Bundle and CharSequence are tested before Parcelable, and
                // all array forms before Serializable, because arrays are Serializable and would
                // otherwise be stored whole instead of as typed Bundle arrays.
                when (value) {
                    // A null value is stored under its key as a null String entry.
                    null -> b.putString(key, null)
                    is Boolean -> b.putBoolean(key, value)
                    is Byte -> b.putByte(key, value)
                    is Char -> b.putChar(key, value)
                    is Double -> b.putDouble(key, value)
                    is Float -> b.putFloat(key, value)
                    is Int -> b.putInt(key, value)
                    is Long -> b.putLong(key, value)
                    is Short -> b.putShort(key, value)

                    is Bundle -> b.putBundle(key, value)
                    is CharSequence -> b.putCharSequence(key, value)
                    is Parcelable -> b.putParcelable(key, value)

                    is BooleanArray -> b.putBooleanArray(key, value)
                    is ByteArray -> b.putByteArray(key, value)
                    is CharArray -> b.putCharArray(key, value)
                    is DoubleArray -> b.putDoubleArray(key, value)
                    is FloatArray -> b.putFloatArray(key, value)
                    is IntArray -> b.putIntArray(key, value)
                    is LongArray -> b.putLongArray(key, value)
                    is ShortArray -> b.putShortArray(key, value)

                    is Array<*> -> {
                        // The array's runtime component type decides the put. arrayOf("a") is a
                        // String array and becomes a string array, while arrayOf<Any>("a") has
                        // component type Object and falls through to the exception.
                        val componentType = value::class.java.componentType!!
                        @Suppress("UNCHECKED_CAST") // Checked by reflection.
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                b.putParcelableArray(key, value as Array<Parcelable>)
                            }

                            // String is checked before CharSequence so that String arrays use
                            // putStringArray.
                            String::class.java.isAssignableFrom(componentType) -> {
                                b.putStringArray(key, value as Array<String>)
                            }

                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                b.putCharSequenceArray(key, value as Array<CharSequence>)
                            }

                            // Arrays of any other Serializable element type are stored as a single
                            // Serializable value.
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                b.putSerializable(key, value as Serializable)
                            }

                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }

                    is Serializable -> b.putSerializable(key, value)
                    is IBinder -> b.putBinder(key, value)

                    is Size -> b.putSize(key, value)

                    is SizeF -> b.putSizeF(key, value)

                    else -> {
                        // Anything that matched no branch, such as a plain Any(), is rejected with
                        // its class name in the message.
                        val valueType = value::class.java.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
            return b
        }

        @JvmStatic
        fun getNestedJson(parent: JSONObject?, vararg nodes: String): JSONObject? {
            // A null parent returns null, and the stack trace is logged only when the debug-mode
            // check passes.
            if (parent == null) {
                val ex = RuntimeException()
                if (g_2.g.isDebugMode()) {
                    Log.e("npth", "JSONUtil err get JsonFromParent: null json", ex)
                }
                return null
            }
            var tmp = parent
            // Visits every node except the last, which is left for the caller to read. For nodes
            // a, b, c it returns parent.a.b, and for a single node it returns parent unchanged.
            for (i in 0..<nodes.size - 1) {
                tmp = tmp!!.optJSONObject(nodes[i])
                // A missing or non-object intermediate value stops the walk with null.
                if (tmp == null) {
                    Log.d("JSONUtil", "err get json: not found node:" + nodes[i])
                    return null
                }
            }
            return tmp
        }

        @JvmStatic
        fun closeQuietly(reader: BufferedReader?) {
            if (reader == null) {
                return
            }
            try {
                // Only IOException is swallowed; other exceptions from close still propagate.
                reader.close()
            } catch (ignored: IOException) {
            }
        }

        @JvmStatic
        fun copyLongs(destOffset: Int, longs: LongArray, out: LongArray) {
            // Copies exactly 7 longs. longs needs at least 7 entries and out at least destOffset +
            // 7, otherwise ArrayIndexOutOfBoundsException is thrown.
            out[destOffset + 0] = longs[0]
            out[destOffset + 1] = longs[1]
            out[destOffset + 2] = longs[2]
            out[destOffset + 3] = longs[3]
            out[destOffset + 4] = longs[4]
            out[destOffset + 5] = longs[5]
            out[destOffset + 6] = longs[6]
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is accepted, as for an exclusive end bound; negative values
            // are not checked.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            } else return
        }

        @JvmStatic
        fun ECCurve.decodePoint(p: ByteArray): ECPoint {
            // yTilde is the low bit of the last input byte as a field element (0 or 1). It later
            // picks which of the two roots z and z + 1 is used.
            val yTilde = fromBigInteger(BigInteger.valueOf((p[p.size - 1].toInt() and 1).toLong()))
            // x is built from all bytes of p, read as an unsigned big-endian integer.
            var x = fromBigInteger(BigInteger(1, p))
            // When the trace of x differs from the curve's a coefficient, x is adjusted by adding
            // one.
            if (pow(x) != a) {
                x = x.addOne()
            }

            // With x = 0 the binary-curve equation y^2 + xy = x^3 + ax^2 + b reduces to y^2 = b,
            // so y is the square root of b.
            val y: ECFieldElement? = if (x.isZero) {
                b.sqrt()
            } else {
                // Substituting y = xz and dividing by x^2 turns the curve equation into z^2 + z =
                // x + a + b/x^2, which is the gamma computed here.
                val gamma = x.square().invert().multiply(b).add(a).add(x)
                var z: ECFieldElement? = gamma
                // When gamma is zero, z starts as zero, which solves z^2 + z = 0 without a search.
                if (!gamma.isZero) {
                    // Randomized search for a root of z^2 + z = gamma
                    val zero = fromBigInteger(ECConstants.ZERO)
                    val random = Random()
                    val bits = gamma.fieldSize
                    while (true) {
                        // Each attempt draws a fresh random element t1 of fieldSize bits.
                        val t1 = fromBigInteger(BigInteger(bits, random))
                        var nt = gamma
                        var wRoot = zero
                        // Over fieldSize - 1 steps nt accumulates gamma's trace, while wRoot
                        // builds a candidate root weighted by t1.
                        for (i in 1..<bits) {
                            val squared = nt.square()
                            wRoot = wRoot.square().add(squared.multiply(t1))
                            nt = squared.add(gamma)
                        }
                        // A non-zero trace of gamma means z^2 + z = gamma has no solution, so z
                        // becomes null and the input is rejected below.
                        if (!nt.isZero) {
                            z = null
                            break
                        }
                        // A candidate with wRoot^2 + wRoot equal to zero (wRoot is 0 or 1) is
                        // discarded and another t1 is drawn; otherwise it is kept as z.
                        if (!wRoot.square().add(wRoot).isZero) {
                            z = wRoot
                            break
                        }
                    }
                }
                if (z != null) {
                    // The roots come in pairs z and z + 1. The one whose trace matches yTilde is
                    // chosen, and y = x * z.
                    x.multiply(if (pow(z) != yTilde) z.addOne() else z)
                } else {
                    null
                }
            }

            if (y == null) {
                throw IllegalArgumentException("Invalid point compression")
            }

            return createPoint(x.toBigInteger(), y.toBigInteger())
        }

        /**
         * Trace of a binary-field element: x + x^2 + x^4 + ... over the field size.
         */
        @JvmStatic
        fun pow(x: ECFieldElement): ECFieldElement {
            // Each step sets r = r^2 + x, so a field of size 3 goes x, then x^2 + x, then x^4 +
            // x^2 + x.
            var r = x
            for (i in 1..<x.fieldSize) {
                r = r.square().add(x)
            }
            return r
        }

        @JvmStatic
        fun formatNanos(nanos: Long): String {
            val number: Long
            val unit: String
            // Negative values are rounded away from zero by subtracting half a unit before the
            // truncating division, so -1_500 becomes -2_000 / 1_000 = -2 µs.
            if (nanos <= -999_500_000) {
                number = (nanos - 500_000_000) / 1_000_000_000
                unit = " s "
            } else if (nanos <= -999_500) {
                number = (nanos - 500_000) / 1_000_000
                unit = " ms"
            } else if (nanos <= 0) {
                number = (nanos - 500) / 1_000
                unit = " \u00b5s"
            } else if (nanos < 999_500) {
                number = (nanos + 500) / 1_000
                unit = " \u00b5s"
            } else if (nanos < 999_500_000) {
                // Rounds half up to whole milliseconds, e.g. 1_500_000 ns gives (1_500_000 +
                // 500_000) / 1_000_000 = 2 ms.
                number = (nanos + 500_000) / 1_000_000
                unit = " ms"
            } else {
                number = (nanos + 500_000_000) / 1_000_000_000
                // The seconds unit carries a trailing space so all three units are three
                // characters wide.
                unit = " s "
            }

            // Right-aligns in six characters, e.g. 2 ms is padded to two leading spaces plus 2 ms;
            // longer results are not cut.
            return ((String.format(
                "%6s",
                (StringBuilder().append(number).append(unit)).toString()
            ) as Any) as String)
        }

        @JvmStatic
        fun getDigestName(oid: ASN1ObjectIdentifier): String {
            // Matches a fixed set of digest OIDs; any other OID comes back as its dotted string
            // form.
            if (PKCSObjectIdentifiers.md5.equals(oid)) {
                return "MD5"
            } else if (OIWObjectIdentifiers.idSHA1.equals(oid)) {
                return "SHA1"
            } else if (NISTObjectIdentifiers.id_sha224.equals(oid)) {
                return "SHA224"
            } else if (NISTObjectIdentifiers.id_sha256.equals(oid)) {
                return "SHA256"
            } else if (NISTObjectIdentifiers.id_sha384.equals(oid)) {
                return "SHA384"
            } else if (NISTObjectIdentifiers.id_sha512.equals(oid)) {
                return "SHA512"
            } else if (TeleTrusTObjectIdentifiers.ripemd128.equals(oid)) {
                return "RIPEMD128"
            } else if (TeleTrusTObjectIdentifiers.ripemd160.equals(oid)) {
                return "RIPEMD160"
            } else if (TeleTrusTObjectIdentifiers.ripemd256.equals(oid)) {
                return "RIPEMD256"
            } else if (CryptoProObjectIdentifiers.gostR3411.equals(oid)) {
                return "GOST3411"
            } else {
                return oid.getId()
            }
        }

        @JvmStatic
        fun getSignatureAlgorithmName(sigAlgId: AlgorithmIdentifier): String {
            val oid = sigAlgId.algorithm
            val params = sigAlgId.parameters
            // Named forms come only from RSASSA-PSS or ecdsa_with_SHA2 with parameters that are
            // present and not an ASN.1 NULL. Every other case returns the dotted OID, so e.g.
            // sha256WithRSAEncryption with NULL parameters is not named here.
            if (params != null && !DERNull.INSTANCE.equals(params)) {
                if (PKCSObjectIdentifiers.id_RSASSA_PSS.equals(oid)) {
                    // RSASSA-PSS signature algorithm
                    val param = RSASSAPSSparams.getInstance(params)
                    // The PSS parameters carry the hash algorithm, giving names such as
                    // SHA256withRSAandMGF1.
                    val digestName: String =
                        getDigestName(param.hashAlgorithm.algorithm)

                    return (digestName + "withRSAandMGF1")
                } else if (X9ObjectIdentifiers.ecdsa_with_SHA2.equals(oid)) {
                    // ECDSA signature algorithm
                    val param = AlgorithmIdentifier.getInstance(params)
                    // For ecdsa_with_SHA2 the parameters are themselves an AlgorithmIdentifier
                    // naming the digest, giving names such as SHA384withECDSA.
                    val digestName: String =
                        getDigestName(param.algorithm)

                    return (digestName + "withECDSA")
                }
            }

            return oid.getId()
        }
    }
}
