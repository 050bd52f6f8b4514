/*
 * Lets Retrofit service methods declared to return Response<T> get the Response itself. The
 * adapter's lambda runs the call synchronously. Any other return type gets null, so Retrofit asks
 * the next registered factory.
 */
package com.fenvevia.base.network.adapter

import adapter.ResponseCallAdapter
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResponseCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType == Response::class.java) {
            if (returnType !is ParameterizedType) {
                throw IllegalStateException("Return type must be parameterized as " + rawType.simpleName + "<Foo>")
            }

            // The first type argument becomes the body type given to ResponseCallAdapter, e.g.
            // User for Response<User>.
            val responseType: Type = getParameterUpperBound(0, returnType)

            return ResponseCallAdapter<Any>(responseType) { call ->
                val response = call.execute()
                // Non-2xx responses are thrown as HttpException instead of being returned.
                if (response.isSuccessful) {
                    response
                } else {
                    throw HttpException(response)
                }
            }
        }

        return null
    }
}
