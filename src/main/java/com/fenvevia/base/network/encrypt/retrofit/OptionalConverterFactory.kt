package com.fenvevia.base.network.encrypt.retrofit

import com.google.common.base.Optional

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.N_2

import retrofit2.O_2
import retrofit2.i_2
import retrofit2.j_2
import retrofit2.o_2

class OptionalConverterFactory : i_2() {
    override fun b(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: O_2
    ): j_2<N_2, *>? {
        // Only Optional return types are handled here; any other type gets null.
        if (o_2.f(type) != Optional::class.java) {
            return null
        }
        // The converter for the first type argument does the work, e.g. Optional<User> uses
        // User's.
        val valueType = o_2.e(0, type as ParameterizedType)
        val delegate: j_2<N_2, Any?> = retrofit.c(valueType, annotations)
        // wraps the converted value, a missing one included
        return j_2<N_2, Optional<Any>> { body -> Optional.fromNullable(delegate.a(body)) }
    }
}
