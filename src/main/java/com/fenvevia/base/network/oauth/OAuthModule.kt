/*
 * Assembles the OAuth networking graph as one DI module, which AutoService registers so a service
 * loader can find it. Local and remote token repositories feed TokenRepoImpl, and TokenManager
 * wraps that repository. The OAuth security processor and the "oauth" interceptor draw on these
 * bindings. Debug bus channels expose reading, creating and refreshing the token, reaching the
 * same repository and manager.
 */
package com.fenvevia.base.network.oauth

import network.crypto.SafeCrypto
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.provideClientApi
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.oauth.core.OAuthConfig
import com.fenvevia.base.network.oauth.core.OAuthInterceptor
import com.fenvevia.base.network.oauth.core.OAuthSecurityProcessor
import com.fenvevia.base.network.oauth.token.data.TokenRepoImpl
import com.fenvevia.base.network.oauth.token.data.TokenResult
import com.fenvevia.base.network.oauth.token.data.local.LocalTokenRepo
import com.fenvevia.base.network.oauth.token.data.remote.RemoteTokenRepo
import com.fenvevia.base.network.oauth.token.data.remote.TokenApi
import com.fenvevia.base.network.oauth.token.debug.LocalTokenDebugEvent
import com.fenvevia.base.network.oauth.token.domain.TokenManager
import com.fenvevia.base.network.oauth.token.domain.TokenRepository
import com.fenvevia.base.util.debug.provideDebugBusCallback
import com.fenvevia.base.util.debug.provideDebugBusChannel2
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.Ordered
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.store.Store
import com.google.auto.service.AutoService
import com.google.gson.Gson
import java.security.SecureRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom
import okhttp3.Interceptor
import security.provideSecurityProcessor

@AutoService(DiModule::class)
class OAuthModule : DiModule.Owner, Ordered {

    override val order = -1

    /**
     * lazy builds the container once, on the first read of module, and later reads return that
     * same container.
     */
    override val module: DiContainer by lazy {
        DiModule.single {

            // 组件部分
            // 远程仓库
            provide<RemoteTokenRepo> {
                RemoteTokenRepo(
                    get<TokenApi>(),
                    get<ParamsHelper>()
                )
            }

            provideSecurityProcessor(BydServiceType.OAUTH) {
                // Registered for the OAUTH service type, so the processor's Random, Gson,
                // SafeCrypto and TokenManager all come from this container or others the DI system
                // merges in.
                OAuthSecurityProcessor(
                    get<ParamsHelper>(),
                    get<Random>(),
                    get<Gson>(),
                    get<SafeCrypto>(),
                    get<TokenManager>()
                )
            }


            // 账号鉴权部分
            // 拦截器
            provide<Interceptor>("oauth") {
                // The "oauth" qualifier keeps this binding apart from other Interceptor bindings
                // in the graph.
                OAuthInterceptor()
            }

//        单例部分
            // 随机数实例。范围内分布均匀
            provide<Random> { SecureRandom().asKotlinRandom() }
            provide<OAuthConfig> { OAuthConfig() }

            // Supplies TokenApi, which the remote repository needs.
            provideClientApi<TokenApi>()
            provide<LocalTokenRepo> {
                LocalTokenRepo(
                    get<Store>()
                )
            }
            provide<RemoteTokenRepo> {
                RemoteTokenRepo(
                    get<TokenApi>(),
                    get<ParamsHelper>()
                )
            }

            provide<TokenRepository> {
                // Combines the local cache and the remote source; the debug channel below depends
                // on this concrete type.
                TokenRepoImpl(
                    get<LocalTokenRepo>(),
                    get<RemoteTokenRepo>(),
                    get<ParamsHelper>()
                )
            }
            provide<TokenManager> {
                // TokenManager works only through the TokenRepository interface.
                TokenManager(get<TokenRepository>())
            }


//       debug部分
            provideDebugBusCallback {
                // Gives the debug bus direct access to the local token store.
                LocalTokenDebugEvent.Callback(get<LocalTokenRepo>())
            }

            // Reads the token currently held in the local store
            provideDebugBusChannel2("network.getAuthToken") {
                // The cast throws ClassCastException if the TokenRepository binding is changed to
                // another implementation.
                val repo = get<TokenRepository>() as TokenRepoImpl
                // Reads the raw entry under TOKEN_KEY; when nothing is stored, the channel returns
                // null instead of a status.
                val result = repo.localTokenRepo.store.get(LocalTokenRepo.TOKEN_KEY) as TokenResult?
                result?.let { repo.toTokenStatus(it) }
            }

            provideDebugBusChannel2("network.createAuthToken") {
                get<TokenRepository>().createToken()
            }

            // A non-empty parameter refreshes with it, an empty one lets the manager ensure a token
            provideDebugBusChannel2("network.refreshAuthToken") { params ->
                if (params.isNotEmpty()) {
                    get<TokenRepository>().refreshToken(params)
                } else {
                    get<TokenManager>().updateTokenDefault()
                }
            }
        }
    }

}
