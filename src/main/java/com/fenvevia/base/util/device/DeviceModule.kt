package com.fenvevia.base.util.device

import android.content.Context
import androidx.recyclerview.widget.u_2
import com.fenvevia.aeri.core.util.AppShortCutUtil
import com.fenvevia.base.util.DebugChannelProvider
import com.fenvevia.base.util.NetworkUtil
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusSession
import com.fenvevia.base.util.debug.DebugChannel
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleInfo
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.bind
import com.fenvevia.base.util.di.core.moduleInfoOf
import com.google.auto.service.AutoService
import app.provider.DiBindingFactory
import java.lang.reflect.Type
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * AutoService lists this class as a DiModuleRegistrar service provider, so ServiceLoader can find
 * it without a direct reference.
 */
@AutoService(DiModuleRegistrar::class)
class DeviceModule : DiModuleRegistrar {
    override val order = 0

    override fun moduleInfo(): DiModuleInfo = moduleInfoOf(this)

    @OptIn(ExperimentalStdlibApi::class)
    override fun DiModuleBuilder.buildSubModule() {
        val callbackFactory = DiBindingFactory(10)
        val callbackType: Type = u_2.t(Any::class.java, DebugBus.Callback::class.java, false)
        // A random UUID name gives this binding a distinct key on every load, so it cannot clash
        // with another binding of the same type.
        bind(registry, callbackType, UUID.randomUUID().toString(), callbackFactory)

        // 通用工具类
        val deviceEvent: suspend (DiContainer, String) -> Any? = { _, _ -> DeviceDebugEvent() }
        bind(registry, typeOf<DebugChannel>().javaType, "commonUtils.device", DebugChannelProvider(deviceEvent, 20))

        val networkConnected: suspend (DiContainer, String) -> Any? = { _, _ ->
            "isNetworkConnected: " + NetworkUtil.isNetworkConnected()
        }
        bind(registry, typeOf<DebugChannel>().javaType, "commonUtils.isNetworkConnected", DebugChannelProvider(networkConnected, 21))

        // Logs the state, suspends until the network is up, then reports the state again
        val awaitNetwork: suspend (DiContainer, String) -> Any? = { _, _ ->
            val logger = DebugBusSession.loggerProvider.await()
            logger.log("awaitNetworkConnected: " + NetworkUtil.isNetworkConnected())
            NetworkUtil.awaitNetworkConnected()
            "awaitNetworkConnected2: " + NetworkUtil.isNetworkConnected()
        }
        bind(registry, typeOf<DebugChannel>().javaType, "commonUtils.awaitNetworkConnected", DebugChannelProvider(awaitNetwork, 22))

        // 设置徽章
        val setAppBadge: suspend (DiContainer, String) -> Any? = { container, params ->
            val count = params.toIntOrNull() ?: 0
            val contextType = typeOf<Context>()
            val result = container.provider(contextType.javaType).get("")
            val error = result.exceptionOrNull()
            if (error != null && !contextType.isMarkedNullable) {
                // Context is a non-nullable type here, so a failed Context lookup is always
                // rethrown rather than passed on as null.
                throw error
            }
            AppShortCutUtil.setBadgeCount(result.getOrNull() as Context, count)
        }
        // Params are parsed as the badge count, and empty or non-numeric input falls back to 0.
        // For example "5" sets 5 and "abc" sets 0.
        bind(registry, typeOf<DebugChannel>().javaType, "commonUtils.setAppBadge", DebugChannelProvider(setAppBadge, 23))
    }

    /**
     * There are no sub-modules, so every binding of this module comes from buildSubModule.
     */
    override fun getSubModules() = emptyList<DiModuleRegistrar>()
}
