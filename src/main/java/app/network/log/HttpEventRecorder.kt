/*
 * Records one OkHttp call's lifecycle events into a single growing string that starts with the URL
 * and request id. Each event is appended with its elapsed milliseconds since the recorder was
 * created. When the call ends or fails, the whole string is passed to the callback supplied by the
 * factory. The ids come from a counter shared by all recorders.
 */
package app.network.log

import com.fenvevia.base.network.util.NetworkCoreLogs
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import logging.Logger2
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.net.InetAddress

class HttpEventRecorder(
    requestId: Long,
    url: HttpUrl,
    val startTimeMillis: Long,
    val onHttpEventContent: (Any?) -> Any?
) : EventListener() {
    val logger: Logger2
    val eventLog: StringBuilder
    fun recordEvent(event: String) {
        try {
            // Elapsed time is in milliseconds, not seconds, and is divided by 1.0 only so that
            // %.3f can format it; 1520 ms gives "1520.000-dnsStart;". Locale.CHINA keeps the
            // decimal separator a dot.
            eventLog.append(String.format(Locale.CHINA,"%.3f-%s;", (System.currentTimeMillis() - startTimeMillis) / 1.0, event))
            // Only these two events hand the log to the callback, and they pass everything
            // recorded so far; the builder is never cleared.
            if ("callEnd" == event || event.startsWith("callFailed")) {
                onHttpEventContent.invoke(eventLog.toString())
            }
        } catch (e: Exception) {
            // Errors from formatting or from the callback are caught and logged, so they never
            // reach OkHttp.
            var sb = StringBuilder("Https url recordEventLog format error")
            sb.append(e.message).append(" ")
            logger.error(sb.toString())
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        recordEvent("connectStart")
    }

    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, e: IOException) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, e)
        recordEvent("connectFailed:$e")
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        recordEvent("connectEnd")
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        recordEvent("connectionAcquired")
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        recordEvent("connectionReleased")
    }

    /**
     * Unlike the connect and connection events above, this and the later overrides skip super;
     * OkHttp's base EventListener methods are empty, so both forms behave the same.
     */
    override fun dnsStart(call: Call, domain: String) {
        recordEvent("dnsStart")
    }

    override fun dnsEnd(call: Call, domain: String, inetAddressList: List<InetAddress>) {
        recordEvent("dnsEnd")
    }

    override fun secureConnectStart(call: Call) {
        recordEvent("secureConnectStart")
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        recordEvent("secureConnectEnd")
    }

    override fun requestHeadersStart(call: Call) {
        recordEvent("requestHeadersStart")
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        recordEvent("requestHeadersEnd")
    }

    override fun requestBodyStart(call: Call) {
        recordEvent("requestBodyStart")
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        recordEvent("requestBodyEnd")
    }

    override fun responseHeadersStart(call: Call) {
        recordEvent("responseHeadersStart")
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        recordEvent("responseHeadersEnd")
    }

    override fun responseBodyStart(call: Call) {
        recordEvent("responseBodyStart")
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        recordEvent("responseBodyEnd")
    }

    override fun callStart(call: Call) {
        recordEvent("callStart")
    }

    override fun callEnd(call: Call) {
        recordEvent("callEnd")
    }

    override fun callFailed(call: Call, e: IOException) {
        recordEvent("callFailed:$e")
    }

    init {
        logger = NetworkCoreLogs.networkCoreLogger.getLogger("HttpEventListener")
        eventLog = StringBuilder(url.toString())
        eventLog.append(" ").append(requestId).append(":")
    }

    companion object {
        /**
         * The counter starts at 1 and is shared by every recorder, so getAndIncrement hands out 1,
         * 2, 3 across all calls.
         */
        val idCounter = AtomicLong(1)
    }
}
