package callback

/** Where a login's outcome goes: the link whose flags it sets, and the result holder whose context broadcasts it. */
class LinkCallback(@JvmField val kind: Int, @JvmField val link: Any?, @JvmField val resultHolder: Any?)
