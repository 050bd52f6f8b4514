/*
 * Turns Retrofit response bodies into typed results. The service type comes from a BydService
 * annotation, then from the factory default, then falls back to RAW. Empty bodies become null, and
 * ApiResponse targets are decoded as they are. Nested services have respondData unwrapped, and
 * empty arrays in the configured fields are nulled when the target cannot hold them.
 * WrappedResponse targets are then decoded by Gson, and every other type goes to the
 * SecurityFactory processor.
 */
package com.fenvevia.base.network.encrypt.retrofit

import com.fenvevia.base.network.encrypt.params.SecurityFactory
import app.errorhandling.throwIfError
import com.fenvevia.base.util.lang.TypeUtils
import com.google.common.base.Optional
import com.google.gson.Gson
import com.google.gson.JsonParser
import jsonutil.isJsonObject
import okhttp3.ResponseBody
import response.ApiResponse
import response.ResponseFieldsHolder
import response.WrappedResponse
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class BydServiceConverterFactory(
    val gson: Gson,
    val serviceType: BydServiceType?,
    val securityFactory: SecurityFactory,
) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        val bydService = annotations.mapNotNull { it as? BydService }.firstOrNull()
        val actualServiceType = bydService?.value ?: serviceType ?: BydServiceType.RAW
        return Converter<ResponseBody, Any?> { body ->
            val response = body.string()
            // A body of only whitespace passes isEmpty and is then trimmed, so "  null  " also
            // returns null.
            if (response.isEmpty() || response.trim() == "null") {
                return@Converter null
            }

            val resultType = getRawType(type)
            // ApiResponse targets skip the respondData and empty-array fixes and are read from the
            // untouched body, and throwIfError runs before the result is returned.
            if (ApiResponse::class.java.isAssignableFrom(resultType)) {
                val apiResponse = gson.fromJson<Any>(response, type)
                apiResponse.throwIfError()
                return@Converter apiResponse
            }

            // Type of the payload carried by a wrapped response, or the target type itself
            val dataType: Type = if (WrappedResponse::class.java.isAssignableFrom(resultType)) {
                TypeUtils.getTypeArgumentsFor(type, WrappedResponse::class.java, emptyMap()).firstOrNull()
                    ?: Any::class.java
            } else {
                type
            }

            var fixedResponse = response
            if (response.isJsonObject()) {
                var jsonObject = JsonParser.parseString(response).asJsonObject
                // Only FANS_CLUB, CHAT and CHAT_UPLOAD unwrap. If respondData is missing or is not
                // an object, the outer object is kept, so {"respondData":[1]} stays whole.
                if (actualServiceType.isResponseNested) {
                    val element = jsonObject.get("respondData")
                    if (element != null && element.isJsonObject) {
                        jsonObject = jsonObject.getAsJsonObject("respondData")
                    }
                }
                // An empty array in these fields stands for null unless the target type can hold an array
                for (key in ResponseFieldsHolder.nullableArrayKeys) {
                    val element = jsonObject.get(key)
                    if (element == null || !element.isJsonArray || !element.asJsonArray.isEmpty) {
                        continue
                    }
                    val rawClass = TypeUtils.toRawClass(dataType)
                    // For example, a key holding [] with a String payload is set to JSON null, but
                    // with a List<String> or Any payload the empty array is kept.
                    if (rawClass != Any::class.java && !rawClass.isArray && !Collection::class.java.isAssignableFrom(rawClass)) {
                        ResponseFieldsHolder.logger.log("Not compatible respondData, reset to null: $dataType, $element")
                        jsonObject.add(key, null)
                    }
                }
                // Re-serializing means the outer envelope is dropped whenever respondData was
                // unwrapped above.
                fixedResponse = jsonObject.toString()
            }

            if (WrappedResponse::class.java.isAssignableFrom(resultType)) {
                val wrappedResponse = gson.fromJson<Any>(fixedResponse, type)
                wrappedResponse.throwIfError()
                return@Converter wrappedResponse
            }

            // Types that are neither ApiResponse nor WrappedResponse are parsed by the processor
            // for the resolved service type, using the fixed body.
            securityFactory.getProcessor(actualServiceType).parseJson(fixedResponse, type)
        }
    }

    companion object {
        /**
         * JvmField exposes these lists to Java code as plain static fields.
         */
        @JvmField
        val voidTypes = listOf<Class<*>>(Unit::class.java, Void.TYPE, Void::class.java)

        @JvmField
        val optionalTypes = listOf<Class<*>>(Optional::class.java)
    }
}
