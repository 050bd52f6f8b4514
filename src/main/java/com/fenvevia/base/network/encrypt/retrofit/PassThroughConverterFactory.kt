package com.fenvevia.base.network.encrypt.retrofit

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Hands a ResponseBody reply over as it came and a String reply as its text; other types go to the next factory.
 */
class PassThroughConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = when (type) {
        ResponseBody::class.java -> Converter<ResponseBody, ResponseBody> { it }
        String::class.java -> Converter<ResponseBody, String> { it.string() }
        else -> null
    }
}
