/*
 * Fetches the RemoteTimeProvider from the container and calls initialize only when it is an
 * OffsetRemoteTimeProvider; other implementations are left as they are.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.remotetime.OffsetRemoteTimeProvider
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeProvider
import com.fenvevia.base.util.di.core.DiContainer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 远程时间初始化器
 */
class RemoteTimeInitializer(private val module: NetworkEncryptModule) : (DiContainer) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(container: DiContainer) {
        // getOrThrow rethrows a failed lookup, and a result that is not a RemoteTimeProvider fails
        // the cast with ClassCastException.
        val provider = container.getProvider(typeOf<RemoteTimeProvider>().javaType).get<Any>("").getOrThrow() as RemoteTimeProvider
        (provider as? OffsetRemoteTimeProvider)?.initialize()
    }
}
