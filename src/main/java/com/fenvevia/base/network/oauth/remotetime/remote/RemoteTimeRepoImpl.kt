/*
 * Gives RemoteTimeListener callers the server time from the remote-time API, falling back to the
 * device clock when OAuth is disabled or the response carries no time.
 */
package com.fenvevia.base.network.oauth.remotetime.remote

import com.fenvevia.base.network.encrypt.model.Params
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeListener
import com.fenvevia.base.network.oauth.core.OAuthConfigProvider
import com.fenvevia.base.network.util.NetworkCoreLogs

internal class RemoteTimeRepoImpl(
    private val remoteTimeApi: RemoteTimeApi
): RemoteTimeListener {

    private val logger = NetworkCoreLogs.networkCoreLogger.createLogger("RemoteTimeRepoImpl")

    override suspend fun fetchServerTime(): Long {
        // Read before the request, so the fallback is the time at call start and excludes network
        // delay.
        val currentTime = System.currentTimeMillis()
        if (!OAuthConfigProvider.getConfig().enabled) {
            logger.info("OAuth is disabled")
            return currentTime
        }
        // A null at data, respondData or serverTime yields the local time; exceptions from the
        // call are not caught here.
        return remoteTimeApi.getServerCurrentTime(Params()).data?.respondData?.serverTime ?: currentTime
    }

}
