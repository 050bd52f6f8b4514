/*
 * Gson adapter for Integer that reads "", "null" and unparseable text as 0 instead of failing, and
 * writes an Integer back as a JSON number; GsonUtils registers it for Integer and int.
 */
package com.fenvevia.aeri.core.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class IntegerTypeAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {


    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {
        Integer result;

        try {
            String asString = json.getAsString();
            // The string form is checked first, so a JSON string "" maps to 0 before getAsInt
            // could throw.
            if("".equals(asString) || "null".equals(asString)){
                return 0;
            }
        } catch (Exception exception) {
            GsonUtils.logException(exception);
        }

        try {
            // Only NumberFormatException falls back: "abc" yields 0 after logging, while other
            // errors propagate to Gson.
            result = json.getAsInt();
        } catch (NumberFormatException exception) {
            GsonUtils.logException(exception);
            result = 0;
        }

        return result;
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
