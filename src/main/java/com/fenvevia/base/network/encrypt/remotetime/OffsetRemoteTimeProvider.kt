/*
 * Measures how far the local clock is from the server clock and stores the result. initialize
 * launches a background coroutine that reads the local clock before and after one fetchServerTime
 * call. It then saves a RemoteTimeStatus into the injected store entry, where readers of that
 * entry see it.
 */
package com.fenvevia.base.network.encrypt.remotetime

import com.fenvevia.base.network.util.NetworkCoreLogs
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.inject
import com.fenvevia.base.util.store.StoreEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 远程时间偏移计算器
 * 根据客户端请求发出时间、服务器返回时间、客户端收到回应时间计算远程时间偏移
 */
class OffsetRemoteTimeProvider(private val remoteTimeSource: RemoteTimeListener) : RemoteTimeProvider {
    private val localStoreData: StoreEntry<RemoteTimeStatus> by DiGlobalModule.inject()
    private val coroutineScope: CoroutineScope by DiGlobalModule.inject()
    private val logger = NetworkCoreLogs.logger("OffsetRemoteTimeProvider")

    override fun initialize() {
        // The call returns at once, so the store may not hold a new status yet when initialize
        // returns.
        coroutineScope.launch(Dispatchers.IO) {
            val clientRequestTime = System.currentTimeMillis()
            val serverTime = remoteTimeSource.fetchServerTime()
            // For example, request 1000, response 3000 and server 5000 give a midpoint of 2000 and
            // an offset of 3000.
            val clientResponseTime = System.currentTimeMillis()
            //由于延迟不同，要和服务器同步时间有误差，本地的处理策略是即时网络请求耗时3秒也只调用一次，那么时间误差会控制在1.5秒内
            val clientOffsetTime = serverTime - ((clientRequestTime + clientResponseTime) / 2 )
            RemoteTimeStatus(serverTime, clientRequestTime, clientResponseTime, clientOffsetTime).run {
                localStoreData.set(this)
                logger.log("remoteTimeStatus=${this}")
            }
        }
    }
}
