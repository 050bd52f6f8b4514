package app.bridge

/** Gets the bytes that a cache-backed load (MultiTaskRunnable kind 7) read, or null when it read nothing. */
typealias FileCallback = (ByteArray?) -> Unit
