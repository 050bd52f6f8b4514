package com.bumptech.glide.load.resource.bitmap

import java.io.IOException

/**
 * The app's merged image-header reader (its Glide counterpart, DefaultImageHeaderParser.Reader, is private): an
 * unsigned 16-bit big-endian value (d), an unsigned byte (f), a read into a buffer (h) and a skip.
 */
interface h {
    fun d(): Int

    fun f(): Short

    fun h(len: Int, buffer: ByteArray?): Int

    fun skip(l: Long): Long

    class EndOfFileException : IOException("Unexpectedly reached end of a file")
}
