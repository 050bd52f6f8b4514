/*
 * Registers debug-bus hooks with the DI builder: one callback and four named DebugChannel
 * bindings. Each channel is built from a suspend lambda that takes a DiContainer and a string
 * parameter. The binding factory's container (`it`) is fixed into a ProvideDebugBusChannel
 * adapter, which becomes the channel's one-argument handler. Each channel is paired with a
 * declared result type: DeviceDebugEvent, String or Boolean.
 */
package com.fenvevia.base.util.device

import android.content.Context
import com.fenvevia.aeri.core.util.AppShortCututil
import com.fenvevia.base.util.NetworkUtil
import com.fenvevia.base.util.debug.DebugBusSession
import com.fenvevia.base.util.debug.DebugChannel
import com.fenvevia.base.util.debug.provideDebugBusCallback
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.DiModuleRegistrar
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.keyOf
import com.google.auto.service.AutoService
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@AutoService(DiModule::class)
class DeviceModule : DiModuleRegistrar {
    override val order = 0

    override val scope: DiScope get() = keyOf(this)

    @OptIn(ExperimentalStdlibApi::class)
    override fun DiModuleBuilder.buildSubModule() {
        // The callback gets the Context from the module's own container when the factory runs.
        provideDebugBusCallback { DeviceDebugEvent.Callback(get<Context>()) }

        // 通用工具类
        val deviceEvent: suspend (DiContainer, String) -> Any? = { _, _ -> DeviceDebugEvent() }
        // The handler ignores both container and parameter and builds a new DeviceDebugEvent on
        // every call.
        bind(typeOf<DebugChannel>().javaType, "commonUtils.device") { DebugChannel("commonUtils.device", typeOf<DeviceDebugEvent>().javaType, ProvideDebugBusChannel1(deviceEvent, it)) }

        val networkConnected: suspend (DiContainer, String) -> Any? = { _, _ ->
            "isNetworkConnected: " + NetworkUtil.isNetworkConnected()
        }
        // The reply is a plain text line such as "isNetworkConnected: true".
        bind(typeOf<DebugChannel>().javaType, "commonUtils.isNetworkConnected") { DebugChannel("commonUtils.isNetworkConnected", typeOf<String>().javaType, ProvideDebugBusChannel2(networkConnected, it)) }

        // Logs the state, suspends until the network is up, then reports the state again
        val awaitNetwork: suspend (DiContainer, String) -> Any? = { _, _ ->
            val logger = DebugBusSession.loggerProvider.resolveLogger()
            logger.log("awaitNetworkConnected: " + NetworkUtil.isNetworkConnected())
            NetworkUtil.awaitConnected()
            "awaitNetworkConnected2: " + NetworkUtil.isNetworkConnected()
        }
        // The caller stays suspended for as long as awaitConnected does, so the reply shows the
        // state after the wait.
        bind(typeOf<DebugChannel>().javaType, "commonUtils.awaitNetworkConnected") { DebugChannel("commonUtils.awaitNetworkConnected", typeOf<String>().javaType, ProvideDebugBusChannel3(awaitNetwork, it)) }

        // 设置徽章
        val setAppBadge: suspend (DiContainer, String) -> Any? = { container, params ->
            val count = params.toIntOrNull() ?: 0
            val contextType = typeOf<Context>()
            val result = container.getProvider(contextType.javaType).get<Any?>("")
            val error = result.exceptionOrNull()
            if (error != null && !contextType.isMarkedNullable) {
                // typeOf<Context>() is non-nullable, so this check is always taken on failure and
                // a lookup error is rethrown instead of casting a missing Context.
                throw error
            }
            AppShortCututil.setBadgeCount(result.getOrNull() as Context, count)
        }
        // The parameter is parsed as an integer, so "5" sets a badge of 5 while "" or "abc" falls
        // back to 0.
        bind(typeOf<DebugChannel>().javaType, "commonUtils.setAppBadge") { DebugChannel("commonUtils.setAppBadge", typeOf<Boolean>().javaType, ProvideDebugBusChannel4(setAppBadge, it)) }
    }

    /**
     * This module declares no nested modules.
     */
    override val subModules get() = emptyList<DiModuleRegistrar>()
}
