package com.fenvevia.base.util.debug

import com.fenvevia.base.util.adapter.DefaultDataAdapter
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.lang.TypeUtils
import com.fenvevia.base.util.rxjava3.DisposableWrapper
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.reflect.Type

class DebugBus {
    
    private val adapters = DefaultDataAdapter()
    
    private val channels = mutableMapOf<String, DebugChannel>()
    
    companion object{
        val instance: DebugBus by lazy {
            DiGlobalModule.createProvider(DebugBus::class.java).getOrCreate("").getOrThrow() as DebugBus
        }
    }
    
    
    
    /**
     * 收发事件
     */
    interface Callback {
        val eventType: Class<*>
        
        suspend fun handle(event: DebugBusEvent)
    }
    
    suspend fun adapt(event: DebugBusEvent): Boolean {
        event.session.logger.debug("event=${event.data}")
        val conv =
            adapters.findConverter(event.data!!.javaClass) ?: return false
        val callback = conv.convert(event.data)
        if (callback is Callback) {
            callback.handle(event)
            return true
        } else {
            return false
        }
    }
    
    fun channelTypes(): Map<String, Type> {
        return channels.mapValues { e -> e.value.eventType }
    }
    
    // Opens a "~<type>" channel for the callback and maps events of its type back to it.
    fun register(callback: Callback): DisposableWrapper {
        val eventType = callback.eventType
        val name = "~" + TypeUtils.nameOf(eventType)
        return DisposableWrapper(CompositeDisposable().apply {
            add(addChannel(DebugChannel(name, eventType) { data -> Gson().fromJson<Any?>(data, eventType) }))
            add(adapters.addListener(eventType, ChannelMapper(callback, 0)))
        })
    }
    
    @Synchronized
    fun addChannel(channel: DebugChannel): DisposableWrapper {
        channels[channel.name] = channel
        return DisposableWrapper(Disposable.fromAction {
            synchronized(this) {
                channels.remove(channel.name)
            }
        })
    }
}
