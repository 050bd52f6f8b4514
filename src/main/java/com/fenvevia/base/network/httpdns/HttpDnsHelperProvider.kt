/*
 * Resolves the HttpDnsHelper registered under the given qualifier from the DI container anew on
 * each invocation, throwing when the lookup does not succeed.
 */
package com.fenvevia.base.network.httpdns

import com.fenvevia.base.util.di.core.DiContainer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class HttpDnsHelperProvider(
    private val container: DiContainer,
    private val qualifier: String
): () -> HttpDnsHelper {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): HttpDnsHelper {
        // The lookup is keyed by the Java type of HttpDnsHelper; the cast narrows the provider's
        // result to that type.
        return container.getProvider(typeOf<HttpDnsHelper>().javaType).get<HttpDnsHelper>(qualifier).getOrThrow() as HttpDnsHelper
    }
}
