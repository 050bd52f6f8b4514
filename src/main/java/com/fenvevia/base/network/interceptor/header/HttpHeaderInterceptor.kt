/*
 * Adds the app's common headers to each outgoing request and tags it with a copy of the shared
 * attributes. For each call it copies the attributes, keeps any Content-Type the request already
 * set, adds version, client type, platform and a fresh request id, and adds two mock headers when
 * isMock returns true.
 */
package com.fenvevia.base.network.interceptor.header

import com.fenvevia.base.network.client.LocalAttributes
import com.fenvevia.base.network.encrypt.LazyDelegate
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.app.DiGlobalModule
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Interceptor
import okhttp3.Response

class HttpHeaderInterceptor(
    val localAttributes: LocalAttributes,
    private val isMock: () -> Boolean
) : Interceptor {

    // AppConfig is resolved lazily from the global DI module
    @OptIn(ExperimentalStdlibApi::class)
    private val appConfig: AppConfig by LazyDelegate(
        lazy {
            // The lookup uses an empty qualifier and runs only when the lazy value is first read;
            // if it fails, the exception surfaces from intercept.
            DiGlobalModule.getProvider(typeOf<AppConfig>().javaType).get<AppConfig>("").getOrThrow() as AppConfig
        },
        1
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val request = originalRequest.newBuilder()
        val attributes = localAttributes.attributes
        // Because the entries are copied into a new map, later changes to localAttributes do not
        // alter the tag on a request already sent.
        val finalAttr = LocalAttributes().also { new ->
            new.attributes.putAll(attributes)
        }
        request.tag(LocalAttributes::class.java, finalAttr)

        // A Content-Type set on the original request takes precedence; JSON with UTF-8 is only the
        // fallback.
        val contentTypeHeader =
            originalRequest.headers["Content-Type"] ?:
            "application/json; charset=UTF-8"
        request.header("Content-Type", contentTypeHeader)
        request.header("version", appConfig.versionCode.toString())
        request.header("softType", if (appConfig.isTty) "1" else "0")
        request.header("Accept-Encoding", "identity")
        // Each pass through intercept creates a new random UUID, so no two requests share an id.
        request.header("X-Request-id", "android-${UUID.randomUUID()}")
        request.header("platform", "ANDROID")
        if (isMock.invoke()) {
            request.header("luBan_mock", true.toString())
            request.header("x-perfma-xcrab-pressure", true.toString())
        }
        return chain.proceed(request.build())
    }
}
