package app.asn1

/** An ASN.1 tag; tagClass is the class bits of its identifier (0x80 context-specific). */
class Tag(@JvmField val tagClass: Int, @JvmField val tagNumber: Long)
