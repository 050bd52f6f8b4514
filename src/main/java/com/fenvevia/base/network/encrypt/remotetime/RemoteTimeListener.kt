package com.fenvevia.base.network.encrypt.remotetime

/**
 * Source of the server's current time (milliseconds), for OffsetRemoteTimeProvider.
 */
interface RemoteTimeListener {
    suspend fun fetchServerTime(): Long
}
