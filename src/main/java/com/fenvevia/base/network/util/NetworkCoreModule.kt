/*
 * Registers with a DI container the producers for an OkHttp client and its parts: DNS, cookie jar,
 * dispatcher and connection pool. The client producer resolves each part from the same container
 * when it runs. Two DNS helper producers resolve one dependency first and log when they create
 * their object. A debug bus channel named "network.okhttp" prints live dispatcher and pool
 * counters.
 */
package com.fenvevia.base.network.util

import com.fenvevia.base.network.httpdns.HttpDnsHelper
import com.fenvevia.base.network.httpdns.WebViewDnsHelper
import com.fenvevia.base.util.debug.DebugBusSession
import com.fenvevia.base.util.debug.provideDebugBusChannel2
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.Ordered
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.provide
import com.google.auto.service.AutoService
import network.cookie.WebViewCookieJar
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.OkHttpClient

/**
 * 网络核心模块的 DI 定义。
 *
 * 定义 [OkHttpClient]、[Dns]、[CookieJar]、[Dispatcher] 及
 * [ConnectionPool] 的生产者，其依赖均从 DI 容器解析。
 *
 * 该模块通过 [AutoService] 机制自动注册。
 */
@AutoService(value = [DiModule::class])
class NetworkCoreModule : DiModule.Owner, Ordered {

    /**
     * A fixed value that Ordered consumers compare with the order of other modules.
     */
    override val order: Int
        get() = -2

    /**
     * The container is built on the first read of module, and Kotlin's default lazy synchronizes
     * that first build.
     */
    override val module: DiContainer by lazy {
        DiContainer.single {
            /** 提供自动配置的 [OkHttpClient] 实例。 */
            provide<OkHttpClient> {
                // All four parts come from this container, so changing the Dns, CookieJar,
                // Dispatcher or ConnectionPool binding changes the client built here.
                val dns = get<Dns>()
                val cookieJar = get<CookieJar>()
                val dispatcher = get<Dispatcher>()
                val connectionPool = get<ConnectionPool>()
                OkHttpClient.Builder().apply {
                    dns(dns)
                    cookieJar(cookieJar)
                    dispatcher(dispatcher)
                    connectionPool(connectionPool)
                }.build()
            }
            // Uses the platform resolver through InetAddress.
            provide<Dns> { Dns.SYSTEM }
            /** 提供 [CookieJar] 实现。 */
            provide<CookieJar> { WebViewCookieJar() }
            /** 提供全局共享的 [Dispatcher]，并配置并发参数。 */
            provide<Dispatcher> {
                Dispatcher().apply {
                    // Up to 32 calls per host and 64 in total run at once, and further async calls
                    // wait in the dispatcher's queue.
                    maxRequestsPerHost = 32
                    maxRequests = 64
                }
            }
            /** 提供全局共享的 [ConnectionPool]。 */
            provide<ConnectionPool> { ConnectionPool() }

            provide<WebViewDnsHelper> {
                // 依赖 OkHttpClient，解析失败时直接抛出
                get<OkHttpClient>()
                WebViewDnsHelper().also {
                    // Logs at error level each time this producer runs.
                    NetworkCoreLogs.networkCoreLogger.e("WebViewDnsHelper")
                }
            }

            provide<HttpDnsHelper> {
                // 依赖 Dns，解析失败时直接抛出
                get<Dns>()
                HttpDnsHelper().also {
                    NetworkCoreLogs.networkCoreLogger.e("HttpDnsHelper")
                }
            }

            // 注册调试通道，输出 Dispatcher 与 ConnectionPool 的状态。
            provideDebugBusChannel2("network.okhttp") {
                // Counters are read when the channel runs, so each log is a snapshot of that
                // moment.
                val dispatcher = get<Dispatcher>()
                val connectionPool = get<ConnectionPool>()
                val logger = DebugBusSession.loggerProvider.resolveLogger()
                // trimMargin drops everything up to and including the first "|", so "||- " lines
                // print as "|- ".
                logger.log(
                    """
                    |# dispatcher:
                    ||- maxRequestPerHost=${dispatcher.maxRequestsPerHost}
                    ||- maxRequests=${dispatcher.maxRequests}
                    ||- runningCallsCount=${dispatcher.runningCallsCount()}
                    ||- queuedCallsCount=${dispatcher.queuedCallsCount()}
                    |
                    |# connectionPool:
                    ||- connectionCount=${connectionPool.connectionCount()}
                    ||- idleConnectionCount=${connectionPool.idleConnectionCount()}
                    """.trimMargin()
                )
            }
        }
    }
}
