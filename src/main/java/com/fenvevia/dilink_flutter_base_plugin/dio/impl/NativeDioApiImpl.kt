/*
 * Carries out Flutter Dio requests natively, and it accepts only POST. request rejects other
 * methods at once; otherwise it launches doRequest on the IO dispatcher in the injected scope.
 * doRequest builds the query and header maps, the body and a SignConfig, then calls the DioHttpApi
 * endpoint picked by dioConfig.authType. The result's message, code and respondData are copied
 * into a DioErrorInfo that is put at the front of errorReply.list before the list is sent back. A
 * thrown error is reported to errorResultManager and returned through replyError.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio.impl

import com.fenvevia.base.network.encrypt.model.CloudResult
import com.fenvevia.base.network.encrypt.model.Params
import com.fenvevia.base.network.encrypt.model.RequestData
import com.fenvevia.base.network.encrypt.model.SignConfig
import com.fenvevia.base.network.encrypt.params.EncryptMarker
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.dilink_flutter_base_plugin.dio.`Dio$DioMethod` as DioMethod
import com.fenvevia.dilink_flutter_base_plugin.dio.DioAuthType
import com.fenvevia.dilink_flutter_base_plugin.dio.DioApi
import com.fenvevia.dilink_flutter_base_plugin.dio.DioConfig
import com.fenvevia.dilink_flutter_base_plugin.dio.DioErrorInfo
import com.fenvevia.dilink_flutter_base_plugin.dio.DioErrorReply
import com.fenvevia.dilink_flutter_base_plugin.dio.DioRequest
import app.errorhandling.ErrorResultManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NativeDioApiImpl(
    val dioConfig: DioConfig,
    val api: DioHttpApi,
    val paramsHelper: ParamsHelper,
    val signConfigFactory: EncryptMarker,
    val coroutineScope: CoroutineScope,
    val errorResultManager: ErrorResultManager
) : DioApi {

    private suspend fun doRequest(
        url: String,
        options: DioRequest?,
        commonParams: Map<String, Any?>?,
        businessParams: Map<String, Any?>?
    ): CloudResult<Any?>? {
        // Values of options.queryParameters are stringified and sent as query parameters. Values of
        // options.headers are stringified and sent as HTTP headers.
        val queryParams = options?.queryParameters?.mapValues { it.value.toString() } as Map<String, String>? ?: emptyMap()
        val headerParams = options?.headers?.mapValues { it.value.toString() } as Map<String, String>? ?: emptyMap()
        // A null businessParams becomes an empty map, so both the signing step and the POST body
        // still get an object.
        val body = businessParams ?: emptyMap()
        // When common params are given, they become the request data's extra; otherwise the
        // request data comes from the sign config that signConfigFactory builds over the body.
        val data = if (commonParams != null) {
            val r = Params.from(commonParams)
            RequestData(extra = r)
        } else {
            signConfigFactory.buildSignConfig(body).requestData
        }
        // contentType and token are passed as MD5 hex digests, and a null value stays null.
        val signConfig = SignConfig(
            options?.contentType?.let { ParamsHelper.md5Hex(it) },
            options?.token?.let { ParamsHelper.md5Hex(it) },
            requestData = data
        )
        // The wrapped options travel as the ConnectAction tag on the request.
        val interceptor = DioRequestWrapper(options)
        return when (dioConfig.authType) {
            // Only the inner data of the OAuth response is returned, so both branches yield a
            // CloudResult or null.
            DioAuthType.OAUTH -> api.oauthPost(
                url,
                queryParams,
                headerParams,
                body,
                signConfig,
                interceptor
            ).data

            DioAuthType.CLOUD -> api.cloudPost(
                url,
                queryParams,
                headerParams,
                body,
                signConfig,
                interceptor
            )
        }
    }

    fun request(
        url: String,
        options: DioRequest?,
        commonParams: Map<String, Any?>?,
        businessParams: Map<String, Any?>?,
        errorReply: DioErrorReply
    ) {
        // With null options or a null method the request defaults to POST; for example, a GET
        // returns an IllegalArgumentException through replyError and launches nothing.
        when (options?.method ?: DioMethod.POST) {
            DioMethod.POST -> {}
            else -> {
                return errorReply.replyError(
                    IllegalArgumentException("Unsupported HttpMethod '${options?.method}'")
                )
            }
        }
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val cloudResult = doRequest(url, options, commonParams, businessParams)
                // A null result gives a null errorInfo, and that null is still inserted into the
                // list.
                val errorInfo = cloudResult?.let {
                    DioErrorInfo().apply {
                        code = it.message
                        // A non-numeric code such as "abc" gives status 0.
                        status = it.code.toLongOrNull() ?: 0L
                        details = it.respondData
                    }
                }
                // Index 0 puts this entry before anything already in the list, and the list is
                // changed in place.
                errorReply.list.add(0, errorInfo)
                errorReply.reply.reply(errorReply.list)
            } catch (err: Throwable) {
                errorResultManager.report(err)
                errorReply.replyError(err)
            }
        }
    }
}
