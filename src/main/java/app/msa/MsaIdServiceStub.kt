package app.msa

/** The service side of MsaIdService; asMsaInterface reads its flag (0: no local stub in this process). */
object MsaIdServiceStub {
    @JvmField
    val stubFlag = 0
}
