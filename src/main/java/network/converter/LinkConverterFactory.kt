/*
 * Builds the Gson converters above for Retrofit. For each method it resolves request info through
 * RequestInfoResolver and asks ClientSession for a StringCodec matching that request. When no
 * codec is obtained, the converters send and read plain JSON. A failed adapter lookup is logged
 * and produces a converter with a null adapter instead of an exception during Retrofit setup.
 */
package network.converter

import com.fenvevia.base.network.client.ClientSession
import com.fenvevia.base.network.util.NetworkCoreLogs
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import request.RequestInfoResolver
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Body
import java.lang.reflect.Type

class LinkConverterFactory(
    private val gson: Gson,
    private val cryptoFactory: ClientSession?,
    private val cryptoConfig: String?,
) : Converter.Factory() {

    private val logger = NetworkCoreLogs.networkCoreLogger.getLogger("LinkConverterFactory")

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only parameters annotated with @Body get this converter. Returning null lets Retrofit
        // try the next factory for every other parameter.
        val annotation = parameterAnnotations.filterIsInstance<Body>().firstOrNull() ?: return null
        val adapter = try {
            // The unchecked cast lets both converters hold any adapter as TypeAdapter<Any?>.
            gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        } catch (e: Exception) {
            logger.debug("requestBodyConverter:$e")
            null
        }
        val requestInfo = RequestInfoResolver.resolve(cryptoConfig, methodAnnotations, retrofit)
        return GsonRequestBodyConverter(
            gson,
            adapter,
            cryptoFactory?.processRequest(requestInfo)
        )
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter = try {
            gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        } catch (e: Exception) {
            logger.debug("requestBodyConverter:$e")
            null
        }
        // Request info is resolved from the same config and Retrofit instance as on the request
        // side, so both directions of a call ask processRequest for a codec in the same way.
        val requestInfo = RequestInfoResolver.resolve(cryptoConfig, annotations, retrofit)

        return GsonResponseBodyConverter(
            gson,
            adapter,
            cryptoFactory?.processRequest(requestInfo)
        )
    }
}
