package app.network.interceptor

import com.alibaba.fastjson.asm.g_2
import com.fenvevia.dilink_flutter_base_plugin.dio.impl.DioRequestWrapper
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import kotlin.collections.v_2
import okhttp3.B_2
import okhttp3.J_2
import okhttp3.K_2
import okhttp3.L_2
import okhttp3.internal.connection.j_2
import okhttp3.internal.connection.l_2
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.u_2
import okhttp3.y_2
import okio.x_2

/**
 * Type 0 applies per-request timeouts from a DioRequestWrapper tag; any other type runs the
 * exchange itself.
 */
class CallInterceptor(private val type: Int) : B_2 {
    override fun a(chain: g_2): L_2 {
        if (type == 0) {
            // Apply the per-request timeouts carried by the request tag
            val holder = chain.i as N3.d_2
            // Class.cast returns null for a missing entry, so requests without the tag pass
            // through unchanged.
            val action = ConnectAction::class.java.cast(
                (holder.f as Map<*, *>)[ConnectAction::class.java]
            )
            var temp: g_2 = chain
            if (action != null) {
                val action1 = action as DioRequestWrapper
                action1.request?.let { request ->
                    request.connectTimeout?.let {
                        val timeout = it.toLong().toInt()
                        // The check runs on the latest chain copy before each adjustment; the
                        // first failure ends the request.
                        if (temp.h != null) {
                            throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
                        }
                        temp = g_2.a(temp, 0, null, null, f7.b_2.b("connectTimeout", timeout, TimeUnit.MILLISECONDS), 0, 0, 55)
                    }
                    request.receiveTimeout?.let {
                        val timeout = it.toLong().toInt()
                        if (temp.h != null) {
                            throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
                        }
                        temp = g_2.a(temp, 0, null, null, 0, 0, f7.b_2.b("writeTimeout", timeout, TimeUnit.MILLISECONDS), 31)
                    }
                    request.sendTimeout?.let {
                        val timeout = it.toLong().toInt()
                        if (temp.h != null) {
                            throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
                        }
                        temp = g_2.a(temp, 0, null, null, 0, f7.b_2.b("readTimeout", timeout, TimeUnit.MILLISECONDS), 0, 47)
                    }
                }
            }
            // Only the chain copy carries the new timeouts; the request itself is passed on
            // unmodified.
            return temp.b(holder)
        }else{
            // This branch requires chain.h to be set and throws NullPointerException otherwise.
            val httpCodec = (chain.h as okhttp3.internal.connection.e_2?)!!
            val eventListener = httpCodec.c as u_2
            val call = httpCodec.b as j_2
            val defaultRequester = httpCodec.e as h7.c_2
            val connection = httpCodec.f as l_2
            val request = chain.i as N3.d_2
            // Taken before anything is sent and reused as the start time on every response builder
            // below.
            val now = System.currentTimeMillis()
            // Cleared after eventListener.t runs, so the Expect: 100-continue path does not
            // trigger it a second time.
            var invokeStartEvent = true
            var networkResponse: K_2? = null
            var sendRequestException: IOException? = null
            // Send the request headers and, where allowed, the request body
            try {
                try {
                    eventListener.p(call)
                    defaultRequester.a(request)
                    eventListener.o(call, request)
                } catch (e: IOException) {
                    httpCodec.e(e)
                    throw e
                }
                // A body is taken only when v_2.X accepts request.c; otherwise any body is
                // ignored.
                val requestBody = if (v_2.X(request.c as String)) request.e as J_2? else null
                if (requestBody != null) {
                    // A non-null result from httpCodec.d(true) means an answer arrived before the
                    // body, so the body is never written.
                    if ("100-continue".equals((request.d as y_2).a("Expect"), ignoreCase = true)) {
                        try {
                            defaultRequester.f()
                        } catch (e: IOException) {
                            httpCodec.e(e)
                            throw e
                        }
                        networkResponse = httpCodec.d(true)
                        eventListener.t(call)
                        invokeStartEvent = false
                    }
                    if (networkResponse == null) {
                        val contentLength = requestBody.a()
                        eventListener.n(call)
                        val bufferedSink = x_2(
                            okhttp3.internal.connection.c_2(
                                httpCodec,
                                defaultRequester.h(request, contentLength),
                                contentLength
                            )
                        )
                        requestBody.c(bufferedSink)
                        bufferedSink.close()
                    } else {
                        call.h(httpCodec, true, false, null)
                        if (connection.g == null) {
                            defaultRequester.e().k()
                        }
                    }
                } else {
                    call.h(httpCodec, true, false, null)
                }
                try {
                    defaultRequester.b()
                } catch (e: IOException) {
                    httpCodec.e(e)
                    throw e
                }
            } catch (e: IOException) {
                // A send failure is held back only when it is not ConnectionShutdownException and
                // httpCodec.a is true; the response is then still read.
                if (e is ConnectionShutdownException) throw e
                if (!httpCodec.a) throw e
                sendRequestException = e
            }
            // Read the response, skipping informational responses
            try {
                var responseBuilder = networkResponse
                if (responseBuilder == null) {
                    responseBuilder = httpCodec.d(false)!!
                    if (invokeStartEvent) {
                        eventListener.t(call)
                        invokeStartEvent = false
                    }
                }
                responseBuilder.a = request
                responseBuilder.e = connection.e
                responseBuilder.k = now
                responseBuilder.l = System.currentTimeMillis()
                var response = responseBuilder.a()
                var code = response.g
                // 101 is left out of this range. Only one further response is read, so a second
                // informational response is returned as it is.
                if (code == 100 || code in 102 until 200) {
                    val continueBuilder = httpCodec.d(false)!!
                    if (invokeStartEvent) {
                        eventListener.t(call)
                    }
                    continueBuilder.a = request
                    continueBuilder.e = connection.e
                    continueBuilder.k = now
                    continueBuilder.l = System.currentTimeMillis()
                    response = continueBuilder.a()
                    code = response.g
                }
                eventListener.s(call, response)
                val responseWithBody = response.e()
                responseWithBody.g = httpCodec.c(response)
                response = responseWithBody.a()
                if ("close".equals((response.d.d as y_2).a("Connection"), ignoreCase = true) ||
                    "close".equals(L_2.a("Connection", response), ignoreCase = true)
                ) {
                    defaultRequester.e().k()
                }
                // 204 and 205 must carry no body; a missing body gives -1 and passes.
                if (code != 204 && code != 205) {
                    return response
                }
                val body = response.m
                val contentLength = body?.a() ?: -1L
                if (contentLength <= 0L) {
                    return response
                }
                // For example, a 204 with Content-Length 12 throws here and is caught below like
                // any other IOException.
                throw ProtocolException("HTTP $code had non-zero Content-Length: ${body?.a()}")
            } catch (e: IOException) {
                // An earlier send failure takes precedence, and the read failure is attached to it
                // as suppressed.
                if (sendRequestException != null) {
                    sendRequestException.addSuppressed(e)
                    throw sendRequestException
                }
                throw e
            }
        }
    }

}
