/*
 * Turns one caught exception into an ErrorResult, choosing the handling by the kind number fixed
 * at construction. Kinds 0 to 8 each cast the input to one exception class and hand it, with the
 * owner, to NetworkErrorMapper. Any other kind treats the input as an RxJava CompositeException
 * and searches its inner exceptions.
 */
package com.fenvevia.base.network.encrypt.exception

import com.alibaba.fastjson.JSONException
import com.fenvevia.base.util.adapter.Converter
import com.fenvevia.base.util.error.ErrorResult
import com.google.gson.JsonParseException
import app.errorhandling.ErrorResultManager
import io.reactivex.rxjava3.exceptions.CompositeException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException
import retrofit2.HttpException

internal class ExceptionConverter(
    private val owner: Any,
    private val kind: Int
) : Converter<Any, Any> {
    /**
     * Each cast throws ClassCastException when the input is not the class its kind expects, so a
     * converter must only receive its registered exception type; for kinds 0 to 8 the owner is
     * also cast to CustomExceptionHandler.
     */
    override fun convert(from: Any): Any {
        return when (kind) {
            0 -> {
                val e = from as JsonParseException
                NetworkErrorMapper.toErrorResult(owner as CustomExceptionHandler, e)
            }
            1 -> {
                val e = from as ParseException
                NetworkErrorMapper.toErrorResult(owner as CustomExceptionHandler, e)
            }
            2 -> {
                val e = from as JSONException
                NetworkErrorMapper.toErrorResult(owner as CustomExceptionHandler, e)
            }
            3 -> {
                val e = from as org.json.JSONException
                NetworkErrorMapper.toErrorResult(owner as CustomExceptionHandler, e)
            }
            4 -> {
                val e = from as HttpException
                NetworkErrorMapper.toErrorResult(owner as CustomExceptionHandler, e)
            }
            5 -> {
                val e = from as ConnectException
                NetworkErrorMapper.toErrorResult(owner as CustomExceptionHandler, e)
            }
            6 -> {
                val e = from as SSLException
                NetworkErrorMapper.toErrorResult(owner as CustomExceptionHandler, e)
            }
            7 -> {
                val e = from as SocketTimeoutException
                NetworkErrorMapper.toErrorResult(owner as CustomExceptionHandler, e)
            }
            8 -> {
                val e = from as UnknownHostException
                NetworkErrorMapper.toErrorResult(owner as CustomExceptionHandler, e)
            }
            else -> {
                // In this branch the owner must be an ErrorResultManager, whose adaptError maps
                // each inner exception.
                val compositeException = from as CompositeException
                // The sequence maps lazily, so adaptError stops running at the first known result;
                // when there are no inner exceptions, or none of them is known, UNKNOWN is
                // returned.
                val adapter = owner as ErrorResultManager
                // First inner exception that maps to a known error wins
                compositeException.exceptions
                    .asSequence()
                    .map(adapter::adaptError)
                    .firstOrNull { !it.isUnknown() }
                    ?: ErrorResult.UNKNOWN
            }
        }
    }
}
