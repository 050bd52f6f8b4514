/*
 * Declares two suspend POST endpoints, and each one takes its full URL, query map, header map and
 * body from the caller. The SignConfig and ConnectAction arguments go in as Retrofit request tags,
 * not as request content, so code in the client's chain can read them per call. NativeDioApiImpl
 * picks one endpoint per request from its DioConfig.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio.impl

import androidx.annotation.RestrictTo
import com.fenvevia.base.network.encrypt.model.CloudResult
import com.fenvevia.base.network.encrypt.model.SignConfig
import com.fenvevia.base.network.encrypt.retrofit.BydService
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.oauth.core.OAuthResponseData
import interceptor.ConnectAction
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface DioHttpApi {
    /**
     * Targets the NEO_CLOUD service without the default common parameters and returns the
     * CloudResult directly.
     */
    @BydService(value = BydServiceType.NEO_CLOUD, ignoreDefaultCommonParams = true)
    @POST
    suspend fun cloudPost(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: Any?,
        @Tag signConfig: SignConfig,
        @Tag chainTransformer: ConnectAction
    ): CloudResult<Any?>

    /**
     * Targets the OAUTH service and returns the CloudResult wrapped in OAuthResponseData, which
     * the caller unwraps through data.
     */
    @POST
    @BydService(BydServiceType.OAUTH)
    suspend fun oauthPost(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headerMap: Map<String, String>,
        @Body body: Any?,
        @Tag signConfig: SignConfig,
        @Tag chainTransformer: ConnectAction
    ): OAuthResponseData<CloudResult<Any?>>
}
