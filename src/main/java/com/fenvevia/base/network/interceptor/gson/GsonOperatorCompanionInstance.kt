/*
 * Sets up a GsonBuilder with a fixed date pattern, a double deserializer and a Date deserializer,
 * then returns a newly created GsonInstanceHolder on each invocation.
 */
package com.fenvevia.base.network.interceptor.gson

import com.google.gson.GsonBuilder
import java.util.Date
import json.DateDeserializer
import json.DoubleDeserializer

internal object GsonOperatorCompanionInstance : () -> GsonInstanceHolder {
    /**获取gson***/
    override fun invoke(): GsonInstanceHolder {
        val gsonHolder: GsonInstanceHolder = GsonInstanceHolder()
        val gsonBuilder: GsonBuilder = GsonBuilder()
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")
        val doubleDeserializer = DoubleDeserializer()
        // Double::class.javaPrimitiveType is the primitive double type, so this registration
        // covers primitive double fields and not boxed Double ones.
        gsonBuilder.registerTypeAdapter(
            Double::class.javaPrimitiveType,
            doubleDeserializer
        )
        gsonBuilder.registerTypeAdapter(Double::class.javaPrimitiveType, doubleDeserializer)
        gsonBuilder.registerTypeAdapter(
            Date::class.java,
            DateDeserializer()
        )


        gsonBuilder.create()
        return gsonHolder

    }

}
