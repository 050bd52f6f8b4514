/*
 * Turns a debug argument string into an eventType instance with Gson. Empty input parses as "{}",
 * and JSON object or array text parses directly.
 */
package com.fenvevia.base.util.debug

import com.fenvevia.aeri.core.util.GsonUtils
import java.lang.reflect.Type
import app.util3.AppUtils

internal fun parseEvent(arg: String, eventType: Class<Any>): Any? {
    val gson = GsonUtils.INSTANCE.gson

    if (arg.isEmpty()) {
        return gson.fromJson<Any>("{}", eventType as Type)
    }

    if (AppUtils.isJsonObjectString(arg) || AppUtils.isJsonArrayString(arg)) {
        return gson.fromJson<Any>(arg, eventType as Type)
    }

    // 非 JSON 内容按 key=value&key=value 解析成 map，再转成目标类型
    val params = if (arg.isBlank()) {
        emptyMap<String, String>()
    } else {
        arg.trim().split("&").associate { entry ->
            val pair = entry.split("=", limit = 2)
            // Other text is split into key=value pairs, so "a=1&b" becomes {a:"1", b:""}, and a
            // repeated key keeps its last value.
            pair[0] to pair.getOrElse(1) { "" }
        }
    }

    return gson.fromJson<Any>(gson.toJson(params), eventType as Type)
}
