/*
 * Encodes values as a JSON envelope of type name plus value, and decodes such envelopes back by
 * resolving the name through TypeUtils before Gson decodes the value. Each method returns null on
 * failure.
 */
package com.fenvevia.base.util.serialization

import com.fenvevia.aeri.core.constants.ServiceFactory
import com.fenvevia.base.network.encrypt.params.LazyValueDelegateAlt
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.lang.TypeUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Serializable
import java.lang.reflect.Type

class JsonCodec(private val gson: Gson) {

    /**
     * A missing or unresolvable type name yields null before value is decoded.
     */
    fun parseValue(obj: JsonObject): Any? {
        return runCatching {
            val type = TypeUtils.parseType(obj["type"].asString)
            gson.fromJson<Any?>(obj["value"], type)
        }.getOrNull()
    }

    fun parseOrNull(json: String): Any? {
        return if (json.trim() == "null") null else
            runCatching { parseValue(JsonParser.parseString(json).asJsonObject) }.getOrNull()
    }

    /**
     * An element with a bad type or value becomes null, but a non-object element makes the whole
     * result null.
     */
    fun parseList(json: String): List<Any?>? =
        runCatching {
            JsonParser.parseString(json).asJsonArray.map { parseValue(it.asJsonObject) }
        }.getOrNull()

    /**
     * Without an explicit type, the runtime class supplies the name, so a null value with a null
     * type gives null.
     */
    fun toJsonString(value: Any?, type: Type?): String? {
        return runCatching { gson.toJson(Data(TypeUtils.nameOf(type ?: value!!.javaClass), value)) }.getOrNull()
    }

    // Envelope that keeps the type name next to the serialized value.
    private data class Data(val type: String, val value: Any?) : Serializable

    companion object {
        // Resolved lazily from the global DI module on first access.
        val instance: JsonCodec by LazyValueDelegateAlt(lazy(ServiceFactory(DiGlobalModule, 5)), 1)
    }

}
