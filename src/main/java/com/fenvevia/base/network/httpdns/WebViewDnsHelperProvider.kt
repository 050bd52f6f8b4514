/*
 * Resolves the WebViewDnsHelper registered under the given qualifier from the DI container anew on
 * each invocation, throwing when the lookup does not succeed.
 */
package com.fenvevia.base.network.httpdns

import com.fenvevia.base.util.di.core.DiContainer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class WebViewDnsHelperProvider(
    private val container: DiContainer,
    private val qualifier: String
) : () -> WebViewDnsHelper {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): WebViewDnsHelper {
        // The lookup is keyed by the Java type of WebViewDnsHelper; the cast narrows the
        // provider's result to that type.
        return container.getProvider(typeOf<WebViewDnsHelper>().javaType).get<WebViewDnsHelper>(qualifier).getOrThrow() as WebViewDnsHelper
    }

}
