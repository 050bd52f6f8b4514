package com.fenvevia.base.network

import android.app.Application
import app.errorhandling.ErrorResultManager
import cloudserver.CloudServer
import com.fenvevia.base.network.encrypt.exception.NetworkErrorInfo
import com.fenvevia.base.network.encrypt.model.SignConfig
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeProvider
import com.fenvevia.base.network.oauth.core.OAuthConfigProvider
import com.fenvevia.base.network.encrypt.remotetime.RemoteTimeStatus
import com.fenvevia.base.network.oauth.token.data.TokenResult
import com.fenvevia.base.network.oauth.token.data.local.LocalTokenRepo
import com.fenvevia.base.network.unsafe.BydCryptor
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.store.StoreEntry
import com.fenvevia.dilink_flutter_base_plugin.dio.DioRequest
import com.fenvevia.dilink_flutter_base_plugin.dio.impl.DioHttpApi
import com.fenvevia.dilink_flutter_base_plugin.dio.impl.DioRequestWrapper
import com.fenvevia.magspace.R
import com.fenvevia.magspace.SplashActivity
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartDriver

/** The network client (the Dart side's Dio calls, OAuth, remote time, error mapping) against the cloud server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {

    companion object {
        private var server: CloudServer? = null

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    private val dio: DioHttpApi get() = DiGlobalModule.get()

    /**
     * The app starts once, as in a new process (each test class runs in a JVM of its own), with the
     * server already up: its start-up fetches a token and the server time.
     */
    @Before
    fun startOnce() {
        val app: Application = RuntimeEnvironment.getApplication()
        // the phone's state (its SIM operator, sent in every cloud request) is set anew for each test
        StartDriver.radiosOn(app)
        if (server != null) return
        server = CloudServer(app, BydCryptor(app)).start(URI.create(app.getString(R.string.cloud_base_url)).port)
        StartDriver.createProviders(app)
        // the launcher activity resumes: the start-up's launch stage runs (error mapping, remote time)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        await({ DiGlobalModule.getOrNullByClass(DioHttpApi::class.java) }) { true }
    }

    private fun <T> await(read: () -> T?, done: (T) -> Boolean): T {
        for (i in 0 until 3000) {
            read()?.let { if (done(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out, last: ${read()}")
    }

    @Test
    fun cloudPostIsSignedAndEnvelopedBothWays() = runBlocking {
        val reply = dio.cloudPost("car/list", emptyMap(), emptyMap(), mapOf("page" to "2"), SignConfig(), DioRequestWrapper(null))
        // the server answers only a request whose envelope, encryption and sign it could check
        assertEquals("0", reply.code)
        val echo = reply.respondData as Map<*, *>
        assertEquals("neo_cloud/car/list", echo["path"])
        assertEquals("2", (echo["params"] as Map<*, *>)["page"])
    }

    @Test
    fun tokenErrorRefreshesTheTokenAndRetriesOnce() = runBlocking {
        val store = DiGlobalModule.get<LocalTokenRepo>().store
        // an OAuth call makes sure a token is stored first
        dio.oauthPost("user/info", emptyMap(), emptyMap(), emptyMap<String, Any>(), SignConfig(), DioRequestWrapper(null))
        val created = store.get(LocalTokenRepo.TOKEN_KEY) as TokenResult
        // a token request closer than the set interval to the last one is not sent: that interval passes first
        Thread.sleep(OAuthConfigProvider.getConfig().tokenApiRequestIntervalMs + 100)
        server!!.expireAccessTokens()
        val reply = dio.oauthPost("user/info", emptyMap(), emptyMap(), mapOf("id" to "7"), SignConfig(), DioRequestWrapper(null))
        assertEquals("0", reply.code)
        assertEquals("7", ((reply.data!!.respondData as Map<*, *>)["params"] as Map<*, *>)["id"])
        val refreshed = store.get(LocalTokenRepo.TOKEN_KEY) as TokenResult
        assertNotEquals(created.accessToken, refreshed.accessToken)
        // refreshed with its refresh token, not created anew
        assertEquals(created.refreshToken, refreshed.refreshToken)
    }

    @Test
    fun oauthParamsHoldingManyObjectsSideBySideAreSigned() = runBlocking {
        // forty objects one level down: wide, not deep
        val params = (1..40).associate { "group$it" to mapOf("item$it" to "$it") }
        val reply = dio.oauthPost("user/info", emptyMap(), emptyMap(), params, SignConfig(), DioRequestWrapper(null))
        assertEquals("0", reply.code)
        assertEquals("40", (((reply.data!!.respondData as Map<*, *>)["params"] as Map<*, *>)["group40"] as Map<*, *>)["item40"])
    }

    @Test
    fun failedCallIsMappedToItsNetworkErrorInfo() {
        val base = server!!.baseUrl
        server!!.stop()
        val error = try {
            runCatching { runBlocking { dio.cloudPost("car/list", emptyMap(), emptyMap(), emptyMap<String, Any>(), SignConfig(), DioRequestWrapper(null)) } }
                .exceptionOrNull()!!
        } finally {
            server = CloudServer(RuntimeEnvironment.getApplication(), BydCryptor(RuntimeEnvironment.getApplication()))
                .start(URI.create(base).port)
        }
        val result = DiGlobalModule.get<ErrorResultManager>().adaptError(error)
        assertEquals(NetworkErrorInfo.URL_NO_CONN.status, result.status)
    }

    @Test
    fun receiveTimeoutOfTheDioRequestCutsOffAReplyThatNeverComes() {
        val base = server!!.baseUrl
        server!!.stop()
        // takes the connection and the request, and never answers
        val silent = ServerSocket(URI.create(base).port, 50, InetAddress.getByName("127.0.0.1"))
        val started = System.currentTimeMillis()
        try {
            val request = DioRequest().apply { receiveTimeout = 500L }
            runCatching { runBlocking { dio.cloudPost("car/list", emptyMap(), emptyMap(), emptyMap<String, Any>(), SignConfig(), DioRequestWrapper(request)) } }
        } finally {
            silent.close()
            server = CloudServer(RuntimeEnvironment.getApplication(), BydCryptor(RuntimeEnvironment.getApplication()))
                .start(URI.create(base).port)
        }
        // the client's own read timeout is 30 s
        assertTrue(System.currentTimeMillis() - started < 10_000)
    }

    @Test
    fun remoteTimeOffsetIsComputedFromTheServerClock() {
        server!!.setClockOffset(3_600_000)
        try {
            DiGlobalModule.get<RemoteTimeProvider>().initialize()
            val entry = DiGlobalModule.get<StoreEntry<RemoteTimeStatus>>()
            await({ entry.get() }) { it.clientOffsetTime > 3_500_000 }.run {
                assertEquals(serverTime - (clientRequestTime + clientResponseTime) / 2, clientOffsetTime)
            }
        } finally {
            server!!.setClockOffset(0)
        }
    }
}
