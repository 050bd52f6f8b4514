package com.fenvevia.base.network.httpdns

import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.reflect.typeOf

class HttpDnsHelperProvider(
    private val container: DiContainer,
    private val qualifier: String
): () -> HttpDnsHelper {
    override fun invoke(): HttpDnsHelper {
        // Resolves on every call with no caching. It throws if the registered entry is not a
        // ModuleProvider or has nothing for the qualifier.
        return (container.resolve(typeOf<HttpDnsHelper>()) as ModuleProvider).get(qualifier).getOrThrow() as HttpDnsHelper
    }
}
