/*
 * Adapts an OutputStream to one of two targets chosen by the constructor: mode 0 feeds written
 * bytes to a java.security.Signature, and mode 1 appends them to an okio Buffer. Mode 0 starts
 * with a null target, so a Signature must be assigned to target before any write.
 */
package stream

import java.io.OutputStream
import java.security.Signature
import java.security.SignatureException
import okio.Buffer
import org.bouncycastle.util.Exceptions

/**
 * mode 0: 写入的数据更新到 [Signature]；mode 1: 写入到 [Buffer]
 */
class SinkOutputStream : OutputStream {
	@JvmField
	val mode: Int

	@JvmField
	var target: Any? = null

	constructor() {
		mode = 0
	}

	constructor(sink: Buffer) {
		mode = 1
		this.target = sink
	}

	override fun close() {
		when (mode) {
			1 -> return
			else -> super.close()
		}
	}

	override fun flush() {
		when (mode) {
			1 -> return
			else -> super.flush()
		}
	}

	override fun toString(): String {
		return when (mode) {
			1 -> (target as Buffer).toString() + ".outputStream()"
			else -> super.toString()
		}
	}

	/**
	 * SignatureException is rewrapped as an IOException to fit the OutputStream contract. In mode
	 * 1, super.write forwards through write(bs, 0, size) to the Buffer.
	 */
	override fun write(bs: ByteArray) {
		when (mode) {
			0 -> try {
				(target as Signature).update(bs)
			} catch (signatureException: SignatureException) {
				throw Exceptions.ioException(signatureException.message, signatureException)
			}
			else -> super.write(bs)
		}
	}

	/**
	 * Only the low eight bits are used in both modes, so for example 0x1FF is written as 0xFF.
	 */
	override fun write(i: Int) {
		when (mode) {
			0 -> try {
				(target as Signature).update(i.toByte())
			} catch (signatureException: SignatureException) {
				throw Exceptions.ioException(signatureException.message, signatureException)
			}
			else -> (target as Buffer).writeByte(i)
		}
	}

	override fun write(bs: ByteArray, i: Int, length: Int) {
		when (mode) {
			0 -> try {
				(target as Signature).update(bs, i, length)
			} catch (signatureException: SignatureException) {
				throw Exceptions.ioException(signatureException.message, signatureException)
			}
			else -> (target as Buffer).write(bs, i, length)
		}
	}
}
