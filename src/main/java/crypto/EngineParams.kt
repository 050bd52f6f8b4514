package crypto

/** The lattice engine's parameters a polynomial vector is built from: how many polynomials it holds. */
class EngineParams(@JvmField val polyCount: Int)
