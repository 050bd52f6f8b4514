package poly

import crypto.EngineParams

/** One polynomial of 256 coefficients of a lattice engine's vector. */
class Polynomial(@JvmField val params: EngineParams) {
    @JvmField
    var coeffs = IntArray(256)

    override fun toString(): String = coeffs.contentToString()
}
