/*
 * Retrofit interface with two suspend POST calls for device logs. getLogUploadUrl sends
 * LogUploadUrlParams and gets back a LogStorageObject inside CloudResult and OAuthResponseData.
 * uploadSuccess sends LogUploadSuccessParams.
 */
package com.fenvevia.base.network.oauth.logger.remote

import androidx.annotation.RestrictTo
import com.fenvevia.base.network.encrypt.model.CloudResult
import com.fenvevia.base.network.encrypt.retrofit.BydService
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.oauth.core.OAuthResponseData
import com.fenvevia.base.network.oauth.logger.LogStorageObject
import logging.Logger2
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface LoggerApi {

    @POST("devicelog/getNewUploadUrl")
    @BydService(BydServiceType.OAUTH)
    suspend fun getLogUploadUrl(@Body params: LogUploadUrlParams, @Tag logger: Logger2): OAuthResponseData<CloudResult<LogStorageObject>>

    /**
     * The payload is typed Any?, so callers can rely only on the OAuthResponseData wrapper.
     */
    @POST("devicelog/uploadSuccess")
    @BydService(BydServiceType.OAUTH)
    suspend fun uploadSuccess(@Body params: LogUploadSuccessParams, @Tag logger: Logger2): OAuthResponseData<Any?>
}
