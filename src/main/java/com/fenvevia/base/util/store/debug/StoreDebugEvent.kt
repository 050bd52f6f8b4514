package com.fenvevia.base.util.store.debug

import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusEvent
import com.fenvevia.base.util.debug.DebugBusSession
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import app.mqtt2.MqttHandler
import java.io.Serializable

/**
 * With every default left in place, this is a LOG_ALL event with no store, key or value.
 */
internal data class StoreDebugEvent(
    val action: String = "LOG_ALL",   // Action name: LOG_ALL, LOG_STORE, LOG_ENTRY, REMOVE_ENTRY, UPDATE_ENTRY
    val store: String = "",           // Store name
    val key: String = "",             // Entry key
    val value: JsonElement = JsonNull.INSTANCE, // Entry value, serialized as JSON
) : Serializable {

    enum class Action {
        LOG_ALL,       // Dump all stores and entries
        LOG_STORE,     // Dump all entries in a specific store
        LOG_ENTRY,     // Dump a specific entry in a store
        REMOVE_ENTRY,  // Remove a specific entry from a store
        UPDATE_ENTRY,  // Update an entry in a store
    }

    internal class Callback : DebugBus.Callback<StoreDebugEvent> {

        override suspend fun handle(busEvent: DebugBusEvent<StoreDebugEvent>) {
            val event = busEvent.data
            val logger = DebugBusSession.loggerProvider.resolveLogger()
            // A new handler is built for each event and bound to the current session logger.
            val handler = MqttHandler(logger)
            // valueOf is case-sensitive and throws IllegalArgumentException for an unknown action
            // name.
            when (Action.valueOf(event.action)) {
                Action.LOG_ALL -> handler.dumpAllStores()
                Action.LOG_STORE -> handler.dumpStore(event.store)
                Action.LOG_ENTRY -> handler.dumpValue(event.store, event.key)
                Action.REMOVE_ENTRY -> handler.removeValue(event.store, event.key)
                Action.UPDATE_ENTRY -> {
                    // Null becomes an empty string. Primitives lose their JSON quoting ("abc", not
                    // "\"abc\""). Objects and arrays pass through as JSON text.
                    val valueStr = when (event.value) {
                        is JsonNull -> ""
                        is JsonPrimitive -> event.value.asString
                        else -> event.value.toString()
                    }
                    MqttHandler.setStoreValue(event.store, event.key, valueStr)
                }
            }
        }
    }
}
