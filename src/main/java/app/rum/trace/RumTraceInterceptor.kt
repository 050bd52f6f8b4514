/*
 * When ApmConfig reports tracing on, copies the request into a builder and adds x-rum-traceparent
 * and x-rum-tracestate only where the request lacks a non-empty value, then hands the built
 * request to chain.b. When tracing is off, the original request goes to chain.b unchanged. In
 * debug mode, each added header is logged under the ApmInsight tag. An exception while adding
 * headers is swallowed, so the request is still built with whatever headers were added before the
 * failure.
 */
package app.rum.trace

import android.text.TextUtils
import android.util.Log
import apm.ApmConfig
import app.resource.tint.TintHolder
import com.alibaba.fastjson.asm.g_2
import com.bumptech.glide.c_2
import kotlin.text.r_2
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 开启追踪时为请求补充 RUM 链路头 x-rum-traceparent / x-rum-tracestate，已存在的不覆盖.
 */
class RumTraceInterceptor : Interceptor {
    override fun a(chain: g_2): Response {
        if (ApmConfig.isDebug) {
            Log.d("ApmInsight", c_2.e(arrayOf("intercept")))
        }
        val traceEnabled = ApmConfig.isTraceEnabled
        // chain.i must be a TintHolder, or this cast throws before any header is handled.
        val request = chain.i as TintHolder
        return if (traceEnabled) {
            val builder = request.newBuilder()
            val requestHeaders = request.headers
            try {
                // TextUtils.isEmpty treats a missing or empty header alike, so a non-empty value
                // set by the caller is kept.
                if (TextUtils.isEmpty(requestHeaders["x-rum-traceparent"])) {
                    val traceparentValue = r_2.D0()
                    builder.headers.add("x-rum-traceparent", traceparentValue)
                    if (ApmConfig.isDebug) {
                        Log.d(
                            "ApmInsight",
                            c_2.e(arrayOf("x-rum-traceparent:$traceparentValue"))
                        )
                    }
                }
                // Tracestate also needs a non-empty app id; without one, no tracestate header is
                // added.
                if (TextUtils.isEmpty(requestHeaders["x-rum-tracestate"]) && !TextUtils.isEmpty(ApmConfig.appId())) {
                    // An app id of 42 gives "app_id=42,origin=rum".
                    val tracestateValue = "app_id=${ApmConfig.appId()},origin=rum"
                    builder.headers.add("x-rum-tracestate", tracestateValue)
                    if (ApmConfig.isDebug) {
                        Log.d(
                            "ApmInsight",
                            c_2.e(arrayOf("x-rum-tracestate:app_id=${ApmConfig.appId()},origin=rum"))
                        )
                    }
                }
            } catch (e: Throwable) {
                if (ApmConfig.isDebug) {
                    e.printStackTrace()
                }
            }
            chain.b(builder.build())
        } else {
            chain.b(request)
        }
    }
}
