/*
 * Hands out typed converters that turn caught exceptions into ErrorResult values. Each public
 * method returns an ExceptionConverter bound to this handler and a kind number; the converter
 * casts its input to the exception class of that kind and passes it to NetworkErrorMapper, which
 * reads this handler's logger, context and paramsHelper.
 */
package com.fenvevia.base.network.encrypt.exception

import android.content.Context
import app.errorhandling.ErrorResultManager
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.util.NetworkCoreLogs
import com.fenvevia.base.util.adapter.Converter
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.inject

internal class CustomExceptionHandler(
    val context: Context,
    val errorResultManager: ErrorResultManager,
    val paramsHelper: ParamsHelper
) {
    val logger = NetworkCoreLogs.networkCoreLogger.createLogger("CustomExceptionHandler")

    /** Parse failures (kinds 0..3: Gson, text, fastjson and org.json parsers) as PARSE_ERROR. */
    fun <T : Any> toUnNetError(kind: Int): Converter<T, Any?> = converter(kind)

    /**
     * Kind 4 takes a retrofit HttpException, which is mapped to URL_NO_CONN.
     */
    fun <T : Any> toServiceError(): Converter<T, Any?> = converter(4)

    fun <T : Any> toNetworkError(): Converter<T, Any?> = converter(5)

    fun <T : Any> toSSLError(): Converter<T, Any?> = converter(6)

    /**
     * Kind 7 takes a SocketTimeoutException, the only class mapped to CONNECT_TIME_OUT.
     */
    fun <T : Any> toSocketTimeError(): Converter<T, Any?> = converter(7)

    fun <T : Any> toNetworkUnKnownError(): Converter<T, Any?> = converter(8)

    /** The converter of one kind; it takes the exception type that kind is registered for. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> converter(kind: Int) = ExceptionConverter(this, kind) as Converter<T, Any?>

    companion object {
        // Resolved from DiGlobalModule on first read and reused after that.
        val instance: CustomExceptionHandler by PropertyValueProvider(
            DiGlobalModule.inject<CustomExceptionHandler>(),
            0
        )
    }
}
