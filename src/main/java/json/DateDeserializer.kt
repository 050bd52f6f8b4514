/*
 * Gson deserializer that reads a JSON primitive as epoch milliseconds into a Date. A non-primitive
 * or non-numeric element is logged and replaced by the current time, so this field never fails
 * parsing.
 */
package json

import com.fenvevia.base.network.util.NetworkCoreLogs
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

internal class DateDeserializer : JsonDeserializer<Date> {

    val logger = NetworkCoreLogs.networkCoreLogger.withTag("DateJsonDeserializer")

    /**
     * 服务端返回 GMT 时间毫秒值
     */
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Date {
        return try {
            // For example, 0 gives the epoch instant, and 1000 gives one second after it.
            Date(jsonElement.asJsonPrimitive.asLong)
        } catch (e: Exception) {
            logger.error("DateJsonDeserializer exception" + e)
            Date()
        }
    }
}
