package app.network.interceptor

import com.fenvevia.dilink_flutter_base_plugin.dio.impl.DioRequestWrapper
import interceptor.ConnectAction
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.CallServerInterceptor

/**
 * Type 0 applies per-request timeouts from a DioRequestWrapper tag; any other type runs the
 * exchange itself.
 */
class CallInterceptor(private val type: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (type == 0) {
            // Apply the per-request timeouts carried by the request tag
            val holder = chain.request()
            // tag returns null for a missing entry, so requests without the tag pass through
            // unchanged.
            val action = holder.tag(ConnectAction::class.java)
            var temp: Interceptor.Chain = chain
            if (action != null) {
                val action1 = action as DioRequestWrapper
                action1.request?.let { request ->
                    request.connectTimeout?.let {
                        val timeout = it.toLong().toInt()
                        // The check runs on the latest chain copy before each adjustment; the
                        // first failure ends the request.
                        if (temp.connection() != null) {
                            throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
                        }
                        temp = temp.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                    }
                    request.receiveTimeout?.let {
                        val timeout = it.toLong().toInt()
                        if (temp.connection() != null) {
                            throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
                        }
                        temp = temp.withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                    }
                    request.sendTimeout?.let {
                        val timeout = it.toLong().toInt()
                        if (temp.connection() != null) {
                            throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
                        }
                        temp = temp.withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                    }
                }
            }
            // Only the chain copy carries the new timeouts; the request itself is passed on
            // unmodified.
            return temp.proceed(holder)
        }else{
            // Sends the request headers and body, then reads the response (skipping an
            // informational 100/102..199 response once), as OkHttp's own call server interceptor
            // does.
            return CallServerInterceptor(false).intercept(chain)
        }
    }

}
