/*
 * Gson adapter for Double that reads "", "null" and unparseable text as 0.0 instead of failing,
 * and writes a Double back as a JSON number; GsonUtils registers it for Double and double.
 */
package com.fenvevia.aeri.core.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class DoubleTypeAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

    //region JsonDeserializer
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)  {
        Double result;

        try {
            String asString = json.getAsString();
            // The string form is checked first, so a JSON string "" becomes 0.0 before getAsDouble
            // could throw.
            if("".equals(asString) || "null".equals(asString)){
                return (double) 0;
            }
        } catch (Exception exception) {
            GsonUtils.logException(exception);
        }

        try {
            // Only NumberFormatException falls back: "abc" gives 0.0 after logging, while other
            // errors propagate to Gson.
            result = json.getAsDouble();
        } catch (NumberFormatException exception) {
            //标准解析报错
            GsonUtils.logException(exception);
            result = (double)0;
        }

        return result;
    }

    //endregion

    //region JsonSerializer
    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

    //endregion


}
