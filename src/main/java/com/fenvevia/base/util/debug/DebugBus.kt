/*
 * Keeps a registry of named debug channels and a class-keyed converter set that routes incoming
 * events to registered callbacks. register opens a channel that decodes text into the callback's
 * event type and adds a converter listener for that type. adapt later finds that converter from
 * the event data's runtime class and calls the callback. Disposing either returned wrapper undoes
 * the registration.
 */
package com.fenvevia.base.util.debug

import android.content.Intent
import com.fenvevia.base.util.adapter.Converter
import com.fenvevia.base.util.adapter.DefaultDataAdapter
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.lang.TypeUtils
import com.fenvevia.base.util.rxjava3.DisposableWrapper
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.Type
import reflection.genericTypeArgument

/**
 * 调试总线入口：注册 event callback 与 channel。
 */
class DebugBus {

    /**
     * register adds converters here, and adapt looks them up by the data's class.
     */
    private val adapters = DefaultDataAdapter()

    /**
     * Keyed by channel name, so adding a channel under an existing name replaces the earlier one.
     */
    val channels = mutableMapOf<String, DebugChannel>()

    companion object{
        // Resolved from the DI module on first access and then reused.
        val instance: DebugBus by lazy {
            DiGlobalModule.get<DebugBus>()
        }
    }



    /**
     * event callback 的最小抽象：
     * 1. 声明目标 event type；
     * 2. 在真正收到事件时挂起执行处理逻辑。
     */
    fun interface Callback<T : Any> {

        /**
         * callback 关心的 event 类型。
         */
        val eventType: Class<*>
            get() = genericTypeArgument(this)

        /**
         * event 处理入口。
         */
        suspend fun handle(event: DebugBusEvent<T>): Any?
    }

    /**
     * Hands each Intent event to [start].
     */
    class IntentCallback(private val start: (Intent) -> Unit) : Callback<Intent> {
        /**
         * Fixed to Intent instead of the default generic-argument lookup.
         */
        override val eventType: Class<*> get() = Intent::class.java

        override suspend fun handle(event: DebugBusEvent<Intent>) = start(event.data)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun adapt(event: DebugBusEvent<*>): Boolean {
        event.session.logger.debug("event=${event.data}")
        // Null data throws here, and a class with no converter yields false.
        val conv =
            adapters.findConverter(event.data!!.javaClass) ?: return false
        val callback = conv.convert(event.data)
        if (callback is Callback<*>) {
            (callback as Callback<Any>).handle(event as DebugBusEvent<Any>)
            return true
        } else {
            return false
        }
    }

    @Synchronized
    fun channelTypes(): Map<String, Type> {
        // Returns a new name-to-type map built under the lock.
        return channels.mapValues { e -> e.value.eventType }
    }

    // Opens a "~<type>" channel for the callback and maps events of its type back to it.
    @Suppress("UNCHECKED_CAST")
    fun register(callback: Callback<*>): DisposableWrapper {
        val eventType = callback.eventType
        // Callbacks with the same event type get the same name, so the later channel replaces the
        // earlier one.
        val name = "~" + TypeUtils.nameOf(eventType)
        return DisposableWrapper(CompositeDisposable().apply {
            // Each string arriving on the channel is parsed as JSON into eventType with a new
            // Gson.
            add(addChannel(DebugChannel(name, eventType) { data -> Gson().fromJson<Any?>(data, eventType) }))
            add(adapters.addListener(eventType as Class<Any>, Converter(ChannelMapper(callback, 0))))
        })
    }

    @Synchronized
    fun addChannel(channel: DebugChannel): DisposableWrapper {
        // Replaces any channel already stored under this name.
        channels[channel.name] = channel
        return DisposableWrapper(Disposable.fromAction {
            synchronized(this) {
                // Removes whichever channel holds this name when disposal runs.
                channels.remove(channel.name)
            }
        })
    }
}
