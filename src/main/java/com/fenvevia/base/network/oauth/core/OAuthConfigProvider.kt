/*
 * Fetches the OAuthConfig from the global DI provider on every call without caching; since
 * typeOf<OAuthConfig>() is not nullable, only the throwing branch below can occur.
 */
package com.fenvevia.base.network.oauth.core

import com.fenvevia.base.util.di.app.DiGlobalModule
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object OAuthConfigProvider {
    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    fun getConfig(): OAuthConfig {
        val configType = typeOf<OAuthConfig>()
        val result = DiGlobalModule.getProvider(configType.javaType).get<OAuthConfig>("")
        // 取不到时：可空类型返回 null，否则抛出原异常
        return result.getOrElse {
            if (configType.isMarkedNullable) null else throw it
        } as OAuthConfig
    }
}
