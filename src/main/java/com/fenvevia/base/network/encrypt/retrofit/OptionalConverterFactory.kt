/*
 * Lets Retrofit methods return Guava Optional<T> by converting the body as T with another
 * registered converter, then wrapping the result.
 */
package com.fenvevia.base.network.encrypt.retrofit

import com.google.common.base.Optional

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class OptionalConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Returning null tells Retrofit to try the next factory.
        if (getRawType(type) != Optional::class.java) {
            return null
        }
        // Expects a parameterized Optional<T>; its first argument's upper bound is the type
        // converted.
        val valueType = getParameterUpperBound(0, type as ParameterizedType)
        val delegate: Converter<ResponseBody, Any?> = retrofit.responseBodyConverter(valueType, annotations)
        // wraps the converted value, a missing one included
        return Converter<ResponseBody, Optional<Any>> { body -> Optional.fromNullable(delegate.convert(body)) }
    }
}
