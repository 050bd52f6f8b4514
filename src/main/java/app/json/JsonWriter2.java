/*
 * Serializer that writes the string from a springfox Json object's value() directly to the
 * context's writer, ignoring field name, type and features; INSTANCE is a shared instance.
 */
package app.json;

import java.lang.reflect.Type;

import serialization.SerializationContext;
import serialization.ValueSerializer;

import springfox.documentation.spring.web.json.Json;

public final class JsonWriter2 implements ValueSerializer {


    public static final JsonWriter2 INSTANCE = new JsonWriter2();

    @Override
    public final void write(SerializationContext serializeWriter, Object object, Object fieldName, Type fieldType, int features) {
        serializeWriter.getWriter().write(((Json) object).value());
    }
}
