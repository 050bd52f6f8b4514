/*
 * Carries a fragment class name and typed extras over the debug bus. Callback checks that the
 * class is a Fragment, decodes each extra into a Bundle by its key prefix, and passes both to
 * FragmentLauncher. Extras keys take the form prefix@name, so "i@count" with value 3 becomes an
 * Int argument "count" = 3.
 */
package com.fenvevia.base.util.debug.app

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusEvent
import com.fenvevia.base.util.lang.TypeUtils
import com.fenvevia.base.util.serialization.JsonCodec
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.io.Serializable

/**
 * 启动Fragment事件协议
 */
data class LaunchFragmentEvent(
    /** Fragment类名 */
    val className: String,
    /** 额外参数 Map: &lt;value_type@key, json_value&gt; */
    val extras: Map<String, JsonElement> = emptyMap()
) : Serializable {

    companion object {
        /**
         * 创建打开调试频道页面的事件，argument 作为查询参数传入
         */
        fun create(argument: String): LaunchFragmentEvent {
            // Gives DebugChannelFragment its argument as the String extra "query".
            return LaunchFragmentEvent(
                DebugChannelFragment::class.java.name,
                mapOf("s@query" to JsonPrimitive(argument))
            )
        }
    }

    class Callback(
        private val jsonCodec: JsonCodec,
        private val context: Context
    ) : DebugBus.Callback<LaunchFragmentEvent> {

        override suspend fun handle(event: DebugBusEvent<LaunchFragmentEvent>) {
            val eventData = event.data as LaunchFragmentEvent
            // A type that is not a Class fails this cast with ClassCastException.
            val clazz = TypeUtils.parseType(eventData.className) as Class<*>
            // A class that is not a Fragment throws IllegalArgumentException here, before any
            // extra is read or anything is launched.
            require(Fragment::class.java.isAssignableFrom(clazz)) { "Failed requirement." }

            // 添加Fragment参数
            val bundle = Bundle()
            for ((rawKey, rawValue) in eventData.extras.entries) {
                // With no "@", both substring calls return the whole key, so "count" gives prefix
                // "count" and matches no branch.
                val key = rawKey.substringBefore("@")
                val name = rawKey.substringAfter("@")
                // Unknown prefixes are skipped. Bad numbers throw NumberFormatException, and a
                // non-primitive value throws on asString. For "S" and "P", a null parse result
                // makes the cast throw.
                when (key) {
                    "b" -> bundle.putBoolean(name, rawValue.asString.toBoolean())
                    "f" -> bundle.putFloat(name, rawValue.asString.toFloat())
                    "d" -> bundle.putDouble(name, rawValue.asString.toDouble())
                    "i" -> bundle.putInt(name, rawValue.asString.toInt())
                    "l" -> bundle.putLong(name, rawValue.asString.toLong())
                    "s" -> bundle.putString(name, rawValue.asString)
                    "S" -> bundle.putSerializable(name, jsonCodec.parseOrNull(rawValue.toString()) as Serializable)
                    "P" -> bundle.putParcelable(name, jsonCodec.parseOrNull(rawValue.toString()) as Parcelable)
                }
            }

            // 启动Fragment
            FragmentLauncher.launch(context, eventData.className, bundle)
        }

    }

}
