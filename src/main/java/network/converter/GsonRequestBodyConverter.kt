/*
 * Serializes a Retrofit request body to JSON with a Gson TypeAdapter, writing into an in-memory
 * okio Buffer. It then optionally passes the JSON text through a StringCodec and wraps the result
 * as a JSON-typed RequestBody. LinkConverterFactory chooses the adapter and codec for each
 * endpoint.
 */
package network.converter

import com.fenvevia.base.network.client.StringCodec
import com.fenvevia.base.network.util.InternalHttpUtils
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import stream.SinkOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

internal class GsonRequestBodyConverter(
    private val gson: Gson,
    private val adapter: TypeAdapter<Any?>?,
    private val crypto: StringCodec?
) : Converter<Any?, RequestBody> {

    override fun convert(value: Any?): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(SinkOutputStream(buffer), UTF8_CHARSET)
        val jsonWriter: JsonWriter = gson.newJsonWriter(writer)
        // Closing the JsonWriter through use flushes the OutputStreamWriter into the buffer, so
        // the buffer is read only after this block. With a null adapter nothing is written and the
        // body text is empty.
        jsonWriter.use {
            adapter?.write(jsonWriter, value)
        }
        val content = buffer.readString(Charset.defaultCharset()).run {
            if (crypto != null) {
                crypto.encryptRequestBody(this)
            } else this
        }
        return content.toRequestBody(InternalHttpUtils.jsonMediaType)
    }

    private companion object {
        val UTF8_CHARSET: Charset = StandardCharsets.UTF_8
    }
}
