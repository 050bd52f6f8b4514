package app.network.interceptor

import com.alibaba.fastjson.asm.g_2
import com.fenvevia.base.network.client.LocalAttributes
import com.fenvevia.base.network.util.InternalHttpUtils
import com.fenvevia.base.network.util.NetworkCoreLogs
import kotlin.collections.v_2
import logging.Logger2
import okhttp3.A_2
import okhttp3.B_2
import okhttp3.L_2

/**
 * kind 0 rewrites the request URL onto the provided base URL once per request;
 * kind 1 wraps a delegate interceptor and logs its failures.
 */
class BaseUrlInterceptor private constructor(
    private val kind: Int,
    private val provider: Any?,
    private val factory: Any?,
) : B_2 {
    /**
     * factory keeps the provider's value from construction time; each request is rebased from that
     * value onto whatever the provider returns now.
     */
    constructor(baseUrlProvider: Y6.a_2?) : this(0, baseUrlProvider, baseUrlProvider?.invoke() as String?) {
        NetworkCoreLogs.networkCoreLogger.getLogger("BaseUrlInterceptor")
    }

    constructor(
        delegate: B_2,
    ) : this(1, delegate, NetworkCoreLogs.networkCoreLogger.getLogger("SafeInterceptor"))

    override fun a(chain: g_2): L_2 {
        if (kind == 0) {
            val request = chain.i as N3.d_2
            val localAttributes = LocalAttributes.getLocalAttributes(request)
            val name = LocalAttributes.properties[2].name
            val attributes = localAttributes.attributes
            // Set once the URL has been rebased, so it is not rewritten again
            val preFlag = v_2.J(name, attributes) as Boolean? ?: false
            val baseUrl = provider as Y6.a_2?
            return if (baseUrl != null && !preFlag) {
                val newRequest = request.b as A_2
                val currentUrl = newRequest.i
                val newUrlStr = InternalHttpUtils.rebaseUrl(currentUrl, factory as String?, baseUrl.invoke() as String?)
                val requestBuilder = request.g()
                requestBuilder.u(newUrlStr)
                // The flag is written into the same map that is reattached below, so a later pass
                // over this interceptor for the request forwards it unchanged.
                attributes[LocalAttributes.properties[2].name] = true
                requestBuilder.t(LocalAttributes::class.java, localAttributes)
                chain.b(requestBuilder.c())
            } else {
                chain.b(request)
            }
        } else{
            val delegateInterceptor = provider as B_2
            return try {
                delegateInterceptor.a(chain)
            } catch (e: Throwable) {
                val message = """
                |INTERCEPTOR_ERROR: $delegateInterceptor
                |url=${(chain.i as N3.d_2).b as A_2}"
                |message=${e.javaClass.name}:${e.message}
                """.trimMargin()
                (factory as Logger2).log(message)
                // Every Throwable, not only IOExceptions, is logged and then rethrown as the
                // result of toIOException.
                throw InternalHttpUtils.toIOException(e)
            }
        }
    }

}
