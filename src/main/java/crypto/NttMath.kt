package crypto

import java.math.BigInteger

/**
 * The number-theoretic transform's arithmetic modulo q = 8380417: the 256 zetas (the powers of the 512th root of
 * unity 1753 in bit-reversed order, in Montgomery form, centred) and the Montgomery reduction.
 */
object NttMath {
    private const val Q = 8380417
    private const val QINV = 58728449 // q^-1 mod 2^32
    private const val MONT = 4193792L // 2^32 mod q

    @JvmField
    val zetas = IntArray(256) { k ->
        val power = BigInteger.valueOf(1753).modPow(BigInteger.valueOf((Integer.reverse(k) ushr 24).toLong()), BigInteger.valueOf(Q.toLong()))
        val zeta = power.toLong() * MONT % Q
        (if (zeta > Q / 2) zeta - Q else zeta).toInt()
    }

    /** a * 2^-32 mod q, for |a| < q * 2^31. */
    @JvmStatic
    fun reduce(a: Long): Int {
        val t = a.toInt() * QINV
        return ((a - t.toLong() * Q) shr 32).toInt()
    }
}
