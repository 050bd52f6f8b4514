/*
 * Gson adapter for Long that reads "", "null" and unparseable text as 0 instead of failing, and
 * writes a Long back as a JSON number; GsonUtils registers it for Long and long.
 */
package com.fenvevia.aeri.core.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class LongTypeAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {


    @Override
    public  Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {

        Long result;

        try {
            String asString = json.getAsString();
            // The string form is checked first, so a JSON string "" maps to 0 before getAsLong
            // could throw.
            if("".equals(asString) || "null".equals(asString)){
                return (long) 0;
            }
        } catch (Exception exception) {
            GsonUtils.logException(exception);
        }


        try {
            // Only NumberFormatException falls back: "abc" yields 0 after logging, while other
            // errors propagate to Gson.
            result = json.getAsLong();
        } catch (NumberFormatException exception) {
            GsonUtils.logException(exception);
            result = (long) 0;
        }

        return result;
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
