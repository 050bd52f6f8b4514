package keys

/** A key as the signing processors take it: null or empty means none, so they fall back to their own keys. */
fun resolveKey(key: String?): String? = key?.takeIf { it.isNotEmpty() }
