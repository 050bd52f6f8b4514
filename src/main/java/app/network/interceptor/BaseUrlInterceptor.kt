/*
 * Implements an OkHttp interceptor with two modes chosen by kind: it either moves each request
 * onto a base URL from a provider, or runs a delegate interceptor and logs any throwable it
 * raises. The private constructor's provider and factory slots hold different things per mode: the
 * URL lambda and the URL it returned at construction, or the delegate and a logger. In the
 * rebasing mode, a flag in the request's LocalAttributes stops a request from being rewritten
 * twice.
 */
package app.network.interceptor

import com.fenvevia.base.network.client.LocalAttributes
import com.fenvevia.base.network.util.InternalHttpUtils
import com.fenvevia.base.network.util.NetworkCoreLogs
import logging.Logger2
import okhttp3.Interceptor
import okhttp3.Response

/**
 * kind 0 rewrites the request URL onto the provided base URL once per request;
 * kind 1 wraps a delegate interceptor and logs its failures.
 */
class BaseUrlInterceptor private constructor(
    private val kind: Int,
    private val provider: Any?,
    private val factory: Any?,
) : Interceptor {
    /**
     * The provider is invoked once here, and that result is stored as factory to be passed to
     * rebaseUrl with the provider's current value on each request.
     */
    constructor(baseUrlProvider: (() -> String?)?) : this(0, baseUrlProvider, baseUrlProvider?.invoke()) {
        NetworkCoreLogs.networkCoreLogger.getLogger("BaseUrlInterceptor")
    }

    /**
     * The delegate goes in provider and the logger in factory, which the casts in the second
     * branch rely on.
     */
    constructor(
        delegate: Interceptor,
    ) : this(1, delegate, NetworkCoreLogs.networkCoreLogger.getLogger("SafeInterceptor"))

    override fun intercept(chain: Interceptor.Chain): Response {
        if (kind == 0) {
            val request = chain.request()
            val localAttributes = LocalAttributes.from(request)
            val name = LocalAttributes::isUrlModified.name
            val attributes = localAttributes.attributes
            // Set once the URL has been rebased, so it is not rewritten again
            val preFlag = attributes[name] as Boolean? ?: false
            @Suppress("UNCHECKED_CAST")
            val baseUrl = provider as (() -> String?)?
            return if (baseUrl != null && !preFlag) {
                val newRequest = request.url
                val currentUrl = newRequest.toString()
                // The provider is invoked again per request, so a changed base URL takes effect
                // without rebuilding the interceptor.
                val newUrlStr = InternalHttpUtils.rebaseUrl(currentUrl, factory as String?, baseUrl.invoke())
                val requestBuilder = request.newBuilder()
                requestBuilder.url(newUrlStr)
                attributes[LocalAttributes::isUrlModified.name] = true
                // The same attributes object, now carrying the flag, is tagged onto the rebuilt
                // request so the flag travels with it.
                requestBuilder.tag(LocalAttributes::class.java, localAttributes)
                chain.proceed(requestBuilder.build())
            } else {
                chain.proceed(request)
            }
        } else{
            val delegateInterceptor = provider as Interceptor
            return try {
                delegateInterceptor.intercept(chain)
            } catch (e: Throwable) {
                val message = """
                |INTERCEPTOR_ERROR: $delegateInterceptor
                |url=${chain.request().url}"
                |message=${e.javaClass.name}:${e.message}
                """.trimMargin()
                (factory as Logger2).log(message)
                // The failure is logged before it is rethrown as an IOException.
                throw InternalHttpUtils.toIOException(e)
            }
        }
    }

}
