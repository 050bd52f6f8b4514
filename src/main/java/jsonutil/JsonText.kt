package jsonutil

/** Whether the trimmed text is braced as a JSON object (only the brackets are checked, as app.util3.AppUtils does). */
fun String.isJsonObject(): Boolean = trim().let { it.startsWith("{") && it.endsWith("}") }

/** Whether the text is plain JSON (an object or an array) rather than a cipher text to be decrypted. */
fun String.isNotComposite(): Boolean = isJsonObject() || trim().let { it.startsWith("[") && it.endsWith("]") }
