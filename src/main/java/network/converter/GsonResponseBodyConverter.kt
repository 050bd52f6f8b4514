/*
 * Reads the whole response as one string and decrypts it with a StringCodec when one is given. It
 * then parses the resulting JSON text with a Gson TypeAdapter and runs throwIfError on the parsed
 * value before handing it to Retrofit.
 */
package network.converter

import com.fenvevia.base.network.client.StringCodec
import app.errorhandling.throwIfError
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter

internal class GsonResponseBodyConverter(
    private val gson: Gson,
    private val adapter: TypeAdapter<Any?>?,
    private val crypto: StringCodec?
) : Converter<ResponseBody, Any?> {

    override fun convert(responseBody: ResponseBody): Any? {
        val body = responseBody.string()
        val text = if (crypto != null) crypto.decryptResponseBody(body) else body
        // Rewrapping the possibly decrypted text in a fresh ResponseBody supplies a UTF-8
        // character stream for the JsonReader. The use block closes that body once reading ends.
        val content = text.toResponseBody(
            JSON_MEDIA_TYPE
        )
        content.use {
            val result = adapter?.read(gson.newJsonReader(it.charStream()))
            result.throwIfError()
            return result
        }
    }

    private companion object {
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
