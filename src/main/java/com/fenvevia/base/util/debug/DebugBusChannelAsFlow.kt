package com.fenvevia.base.util.debug

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * registerChannelAsFlow 的创建逻辑。
 *
 * 它的顺序是：
 * 1. 先注册一个 String channel；
 * 2. 再把 callback 收到的 line 逐条 trySend 到 ProducerScope；
 * 3. 最后在 awaitClose 中把 channel 所属 disposable 释放掉。
 */
private suspend fun DebugBus.registerChannelAsFlowBody(
    name: String,
    scope: ProducerScope<String>
) {
    val disposable = registerChannel(name) { text ->
        scope.trySend(text)
        ""
    }

    scope.awaitClose(disposable::dispose)
}

fun DebugBus.registerChannelAsFlow(
    name: String
): Flow<String> = callbackFlow { registerChannelAsFlowBody(name, this) }
