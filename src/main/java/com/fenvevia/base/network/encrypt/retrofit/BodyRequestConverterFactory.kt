/*
 * Serializes any Retrofit parameter marked with Body into a UTF-8 JSON request body using the
 * supplied Gson. Parameters without Body get null, which makes Retrofit ask the next converter
 * factory.
 */
package com.fenvevia.base.network.encrypt.retrofit

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Body
import java.lang.reflect.Type

class BodyRequestConverterFactory(val gson: Gson) : Converter.Factory() {
    override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<Annotation>,
            methodAnnotations: Array<Annotation>,
            retrofit: Retrofit,
    ): Converter<*, RequestBody>? {
        // Only whether a Body annotation is present matters here; the annotation itself is
        // discarded.
        parameterAnnotations.mapNotNull { it as? Body }.firstOrNull() ?: return null
        return Converter<Any, RequestBody> { body ->
            val json = gson.toJson(body).toRequestBody(contentType = "application/json; charset=utf-8".toMediaType())
            json
        }
    }
}
