package com.fenvevia.base.util.store

suspend inline fun <reified T, S> S.getOrElse(defaultValue: () -> T): T where S : StoreSpec, S : AsyncStoreWriter =
    get() ?: defaultValue()

/**
 * The default is written under key only when get yields null.
 */
suspend inline fun <reified T, S> S.getOrPut(key: StoreKey<T>, defaultValue: () -> T): T where S : StoreSpec, S : AsyncStoreWriter =
    get<T>() ?: defaultValue().also { write(key, it) }

@Suppress("UNCHECKED_CAST")
suspend fun <T> T.putAll(store: T) where T : StoreSpec, T : AsyncStoreWriter {
    // Entries with a null value in store are skipped, as null reads as absent.
    store.all().forEach { (key, value) -> if (value != null) write(key as StoreKey<Any>, value as Any) }
}
