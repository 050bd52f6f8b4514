/*
 * Runs an in-process HTTP server on a loopback port and calls DeviceInfo2.sendRequest against it.
 * /report echoes the request body and Content-Type back as JSON and sets a cookie header, while
 * /missing answers 404. A fresh server is started before each test and stopped after it.
 */
package app.device

import android.app.Application
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sdk.net.http.error.HttpResponseException
import java.net.InetSocketAddress

/** The crash SDK's requests go out through DeviceInfo2.sendRequest and ApmLogUtils.httpPost. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApmHttpPostTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which url() reads back from the bound address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/report") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val answer = JSONObject().put("got", body).put("type", exchange.requestHeaders.getFirst("Content-Type")).toString().toByteArray()
            exchange.responseHeaders.add("Set-Cookie", "sid=1")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        // Answers 404 with a length of -1, which means no body, then closes the exchange.
        server.createContext("/missing") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun aReportIsPostedAndTheJsonAnswerCarriesTheCookie() {
        val response = DeviceInfo2(0).sendRequest(url("/report"), "{\"event\":1}".toByteArray(), hashMapOf("Content-Type" to "application/json"))
        val json = JSONObject(String(response.body))
        assertEquals("{\"event\":1}", json.getString("got"))
        assertEquals("application/json", json.getString("type"))
        // The server sends the cookie only as a header, so this passes only if sendRequest adds it
        // to the JSON body as a key.
        assertEquals("sid=1", json.getString("Set-Cookie"))
    }

    @Test
    fun anAnswerOtherThan200IsThrown() {
        try {
            DeviceInfo2(0).sendRequest(url("/missing"), ByteArray(0), HashMap<String, String>())
            fail()
        } catch (e: HttpResponseException) {
            // The status code of a non-200 answer travels on the exception.
            assertEquals(404, e.responseCode)
        }
    }
}
