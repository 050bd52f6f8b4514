/*
 * Maps a Throwable to an ErrorResult by picking a NetworkErrorInfo from its class, fetching a
 * message for that error from paramsHelper and wrapping both, with the cause, in an ApiException.
 */
package com.fenvevia.base.network.encrypt.exception

import com.alibaba.fastjson.JSONException
import com.fenvevia.base.util.error.ErrorResult
import com.google.gson.JsonParseException
import app.errorhandling.ErrorResultOwner
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

internal class NetworkErrorMapper {
    companion object {
        fun toErrorResult(handler: CustomExceptionHandler, t: Throwable): ErrorResult {
            val logger = handler.logger.tag("toNetworkErrorInfo")
            logger.d(t)
            // Checks run in order, so a Throwable that fits several classes takes the first
            // matching branch; an ErrorResultOwner with no matching constant falls back to
            // UNKNOWN.
            val error = when {
                t is JsonParseException
                        || t is ParseException
                        || t is JSONException
                        || t is org.json.JSONException -> NetworkErrorInfo.PARSE_ERROR
                t is HttpException
                        || t is ConnectException
                        || t is SSLException -> NetworkErrorInfo.URL_NO_CONN
                t is SocketTimeoutException -> NetworkErrorInfo.CONNECT_TIME_OUT
                t is UnknownHostException -> NetworkErrorInfo.URL_NO_CONN
                t is ErrorResultOwner -> NetworkErrorInfoResolver.findByOwner(t) ?: NetworkErrorInfo.UNKNOWN
                else -> NetworkErrorInfo.UNKNOWN
            }

            // The bridge works by name, so every constant chosen above must exist under the same
            // name in the core enum, or valueOf throws IllegalArgumentException.
            val coreError = com.fenvevia.aeri.core.util.widgetUtils.NetworkErrorInfo.valueOf(error.name)

            val errorMessage = handler.paramsHelper.getErrorMessage(handler.context, coreError)

            return ApiException(error, errorMessage, t).errorResult
        }
    }
}
