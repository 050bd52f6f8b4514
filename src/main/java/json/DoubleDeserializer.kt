/*
 * Gson deserializer that reads an element as a Double. Any element that cannot be read as a
 * number, such as an empty string, is logged and becomes 0.0.
 */
package json

import com.fenvevia.base.network.util.NetworkCoreLogs
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class DoubleDeserializer : JsonDeserializer<Number?> {

    val logger = NetworkCoreLogs.networkCoreLogger.withTag("DoubleJsonDeserializer")

    /**
     * 服务端返回 ""，设置默认值 0
     */
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Double {
        return try {
            // A numeric string such as "1.5" is also accepted and parsed.
            jsonElement.asDouble
        } catch (e: Exception) {
            logger.error("DoubleJsonDeserializer exception:" + e)
            0.0
        }
    }
}
