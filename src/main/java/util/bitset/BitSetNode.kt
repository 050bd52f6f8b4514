/*
 * Plays several roles chosen by constructor, each reusing bits and linked with a different
 * meaning. As a bit set (kind 2), each node holds 64 bits in bits and links the next node, so bit
 * n sits in node n/64 at position n%64. Kind 3 reads header lines from a BufferedSource, with bits
 * as a byte budget. Kind 5 feeds a snapshot and time to onJsonReady, and nextSequenceNumber keeps
 * a counter in a memory-mapped file held in linked. Each method casts linked to its own role's
 * type, so calling it on a node built for another role throws ClassCastException.
 */
package util.bitset

import callback.BleCenterApi
import app.task2.HeadersBuilder
import app.common.AppHelper
import com.apm.insight.g_2
import com.apm.insight.n.i_2
import okio.BufferedSource
import logging.LogTags
import okhttp3.Headers
import org.json.JSONObject
import java.io.EOFException
import java.io.File
import java.io.RandomAccessFile
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import config.ConfigSnapshot

class BitSetNode(@JvmField val kind: Int): BleCenterApi {
    @JvmField
    var linked: Any? = null

    @JvmField
    var bits: Long = 0

    constructor() : this(2) {
        bits = 0
    }

    /**
     * Both values are consumed later by onJsonReady, bits as the time and linked as the snapshot.
     */
    constructor(snapshot: ConfigSnapshot, time: Long): this(5) {
        bits = time
        linked = snapshot
    }

    constructor(source: BufferedSource): this(3) {
        // Remaining byte budget for the header lines.
        bits = 262144L
        linked = source
    }


    /**
     * For example, getBit(70) moves to the child and reads its bit 6. Reading past the last node
     * creates empty nodes, so a read can lengthen the chain.
     */
    fun getBit(n: Int): Boolean {
        return if (n >= Long.SIZE_BITS) {
            ensureChild()
            (linked as BitSetNode).getBit(n - Long.SIZE_BITS)
        } else {
            (bits and (1L shl n)) != 0L
        }
    }

    fun ensureChild() {
        if(linked == null) {
            linked = BitSetNode()
        }
    }

    @Throws(EOFException::class)
    fun readHeaders(): Headers {
        val headers = HeadersBuilder(1)
        // read header lines until an empty one
        while (true) {
            // The remaining budget is the line limit. A line with no newline within that many
            // bytes, or a source that ends first, throws EOFException. The budget shrinks with
            // every line, so it covers all lines read by this node.
            val line = (linked as BufferedSource).readUtf8LineStrict(bits)
            bits -= line.length
            if (line.length == 0) break
            // The colon search starts at index 1, so a leading colon stays part of the name. For
            // example, ":path:x" splits into ":path" and "x", while ":abc" has no later colon and
            // gets an empty name with value "abc".
            val index = line.indexOf(':', 1)
            if (index != -1) {
                headers.addLenient(line.substring(0, index), line.substring(index + 1))
            } else if (line[0] == ':') {
                headers.addLenient("", line.substring(1)) // Empty header name.
            } else {
                headers.addLenient("", line) // No header name.
            }
        }

        return headers.build()
    }


    fun setBit(n: Int) {
        if (n >= Long.SIZE_BITS) {
            ensureChild()
            (linked as BitSetNode).setBit(n - Long.SIZE_BITS)
            return
        }
        bits = bits or (1L shl n)
    }

    /**
     * Unlike setBit, no node is created here, because bits past the chain already read as zero.
     */
    fun clearBit(n: Int) {
        if (n >= Long.SIZE_BITS) {
            (linked as BitSetNode?)?.clearBit(n - Long.SIZE_BITS)
            return
        }
        bits = bits and (1L shl n).inv()
    }


    /**
     * Each node with a successor adds its whole popcount and passes n-64 on. The last node stops
     * at its own 64 bits. For example, bits 0b1011 with n 3 is masked by 0b111 and gives 2.
     */
    fun countBitsBelow(n: Int): Int {
        return when(linked as BitSetNode?) {
            is BitSetNode -> {
                if(n < Long.SIZE_BITS)  {
                    java.lang.Long.bitCount(bits and ((1L shl n) - 1))
                } else {
                    (linked as BitSetNode).countBitsBelow(n - Long.SIZE_BITS) +  java.lang.Long.bitCount(bits)
                }
            }
            else -> {
                if (n >= Long.SIZE_BITS) {
                    java.lang.Long.bitCount(bits)
                } else {
                    java.lang.Long.bitCount(bits and ((1L shl n) - 1))
                }
            }
        }

    }

    /**
     * Bits at n and above move up one place, the new value goes in at n, and the old bit 63 is
     * carried into bit 0 of the next node, rippling down the chain. For example, bits 0b101 with
     * insertBit(1, true) becomes 0b1001 after the shift and 0b1011 after setting.
     */
    fun insertBit(n: Int, value: Boolean) {
        if (n >= Long.SIZE_BITS) {
            ensureChild()
            (linked as BitSetNode).insertBit(n - Long.SIZE_BITS, value)
            return
        }
        // Captured before the shift drops it. A new node is added only when a 1 is carried, so a
        // carried zero never lengthens the chain.
        val topBit = bits and Long.MIN_VALUE != 0L
        val shiftMask = (1L shl n) - 1
        bits = ((bits and shiftMask.inv()) shl 1) or (bits and shiftMask)
        if (value) {
            setBit(n)
        } else {
            clearBit(n)
        }
        // The bit pushed out at the top moves into the next node.
        if (topBit || linked != null) {
            ensureChild()
            (linked as BitSetNode).insertBit(0, topBit)
        }
    }

    /**
     * Returns the removed bit and shifts every bit above n down one place, across all following
     * nodes.
     */
    fun removeBit(n: Int): Boolean {
        return if (n >= Long.SIZE_BITS) {
            ensureChild()
            (linked as BitSetNode).removeBit(n - Long.SIZE_BITS)
        }else {
         val bit = 1L shl n
         val value = bits and bit != 0L
         bits = bits and bit.inv()
         val shiftMask = bit - 1
         // Because bit n was cleared first, the rotation puts a 0 into bit n-1, where the OR
         // leaves the kept low bit intact, and a 0 into bit 63. The next node's bit 0 then fills
         // bit 63.
         bits = bits and shiftMask or (bits and shiftMask.inv()).rotateRight(1)
         // Pull the lowest bit of the next node into the top position.
         when(linked) {
             null -> {}
             else -> {
                 if((linked as BitSetNode).getBit(0)) {
                     setBit(Long.SIZE_BITS - 1)
                 }
                 (linked as BitSetNode).removeBit(0)
             }
         }
         value
        }

    }



    /**
     * Keeps every node and zeroes each one.
     */
    fun clearAll() {
        bits = 0
        when (linked) {
            null -> { /* No following node. */
            }
            else -> (linked as BitSetNode).clearAll()
        }
    }

    /**
     * The deepest node is printed first, nodes are joined by "xx", and each one appears in binary
     * without leading zeros.
     */
    override fun toString(): String {
        when(kind) {
            2 -> {
                val binaryBit = java.lang.Long.toBinaryString(bits)
                return if((linked) == null) binaryBit else (linked as BitSetNode).toString() + "xx" + binaryBit
            }
            else -> {
                return super.toString()
            }
        }
    }

    override fun onJsonReady(json: JSONObject) {
        i_2.a().d(json, bits, (linked as ConfigSnapshot).enabled, g_2.g(), true, null)
    }

    /**
     * The first call maps the file. A new file starts at 0 and that call returns 0 without
     * incrementing, while an existing file returns its stored value plus one. If mapping fails,
     * linked stays null, the mapping is retried on the next call, and bits counts in memory,
     * returning 0, 1, 2 and so on.
     */
    fun nextSequenceNumber(): Long {
        // The counter is kept in an 8-byte memory-mapped file.
        (linked as MappedByteBuffer?) ?: let {
            try {
                // Each process gets its own file. For example, the process name "a.b:c" becomes
                // "a_b-c_seq_num.txt".
                val fileName = AppHelper.getProcessName().orEmpty().replace(".", "_")
                    .replace(":", "-") + "_seq_num.txt"
                val file = File(g_2.a.filesDir, fileName)
                var exists = file.exists()
                if (!exists) {
                    file.createNewFile()
                }
                val accessFile = RandomAccessFile(file, "rw")
                val channel = accessFile.channel
                val buffer = try {
                    // A read-write mapping past the end of the file grows the file to 8 bytes, so
                    // a freshly created file reads as zero.
                    channel.map(FileChannel.MapMode.READ_WRITE, 0, 8)
                } finally {
                    // The mapping stays valid after the file is closed.
                    accessFile.close()
                }
                linked = buffer
                if (!exists) {
                    buffer.putLong(0, 0)
                    return 0
                }
            } catch (e: Throwable) {
                com.bumptech.glide.d_2.f(LogTags.TAG, "prepare seq_number fail.", e)
            }
        }
        (linked as MappedByteBuffer?)?.let {
            // The stored value is read, incremented and written back, so bits always mirrors the
            // file's current value.
            bits = (linked as MappedByteBuffer).getLong(0)
            bits += 1
            (linked as MappedByteBuffer).putLong(0, bits)
        }?: let {
            // if not created, will use in memory way to store sequence number.
            return bits++
        }
        return bits
    }
}
